/*
 * Routes calls on the Schedule screen's Kawa procedures, each identified by a numeric selector, to
 * the matching Schedule method. For each arity, a matchN method checks the argument types and
 * stores the arguments in the CallContext. The paired applyN method then casts them and calls the
 * target, either on $main or as a static Schedule lambda. Selectors not handled here fall through
 * to ModuleBody's defaults. Selector 3 is accepted with one or two arguments, reaching the two
 * lookupInFormEnvironment overloads.
 */
package com.belbetia.Asia_Cup_2018;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Schedule$frame extends ModuleBody {
  /**
   * Screen instance that the instance-method selectors call into; it must be set before any such
   * selector is applied, while the static lambda selectors never read it.
   */
  Schedule $main;

  /**
   * Handles the zero-argument selectors 15 to 53, the same set match0 accepts; lambda selectors
   * need no instance, the rest call into $main and return its result directly.
   */
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    switch (method.selector)
    {
      case 15:
        return Schedule.lambda2();
      case 16:
        // $define has no return value, so the call yields Values.empty to keep apply0 returning an
        // Object.
        this.$main.$define();
        return Values.empty;
      case 17:
        return Schedule.lambda3();
      case 18:
        return this.$main.Schedule$Initialize();
      case 19:
        return Schedule.lambda4();
      case 20:
        return Schedule.lambda5();
      case 21:
        return Schedule.lambda6();
      case 22:
        return Schedule.lambda7();
      case 23:
        return Schedule.lambda8();
      case 24:
        return Schedule.lambda9();
      case 25:
        return Schedule.lambda10();
      case 26:
        return Schedule.lambda11();
      case 27:
        return this.$main.Button2$Click();
      case 28:
        return Schedule.lambda12();
      case 29:
        return Schedule.lambda13();
      case 30:
        return this.$main.Button3$Click();
      case 31:
        return Schedule.lambda14();
      case 32:
        return Schedule.lambda15();
      case 33:
        return this.$main.AdMob_Banner1$AdLoaded();
      case 34:
        return Schedule.lambda16();
      case 35:
        return Schedule.lambda17();
      case 36:
        return this.$main.Button4$Click();
      case 37:
        return Schedule.lambda18();
      case 38:
        return Schedule.lambda19();
      case 39:
        return this.$main.Button6$Click();
      case 40:
        return Schedule.lambda20();
      case 41:
        return Schedule.lambda21();
      case 42:
        return this.$main.Button7$Click();
      case 43:
        return Schedule.lambda22();
      case 44:
        return Schedule.lambda23();
      case 45:
        return this.$main.Button8$Click();
      case 46:
        return Schedule.lambda24();
      case 47:
        return Schedule.lambda25();
      case 48:
        return this.$main.Button9$Click();
      case 49:
        return Schedule.lambda26();
      case 50:
        return Schedule.lambda27();
      case 51:
        return this.$main.Button10$Click();
      case 52:
        return Schedule.lambda28();
      case 53:
        return Schedule.lambda29();
    }
    // Selectors outside 15 to 53 are passed to ModuleBody's own apply0.
    return super.apply0(method);
  }

  /**
   * Single-argument selectors; void targets yield Values.empty, and the boolean from
   * isBoundInFormEnvironment is boxed to Boolean.TRUE or Boolean.FALSE.
   */
  public Object apply1(ModuleMethod method, Object arg)
    throws Throwable
  {
    Object result;
    switch (method.selector)
    {
      case 1:
        this.$main.androidLogForm(arg);
        result = Values.empty;
        break;
      case 3:
        {
          Symbol symbol;
          // Casting again here raises a WrongType error naming lookup-in-form-environment and
          // argument 1 if apply1 is reached without match1's Symbol check having run.
          try {
            symbol = (Symbol)arg;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, arg);
          }
          result = this.$main.lookupInFormEnvironment(symbol);
        }
        break;
      case 5:
        {
          Symbol symbol;
          try {
            symbol = (Symbol)arg;
          } catch (ClassCastException e) {
            throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
          }
          if (this.$main.isBoundInFormEnvironment(symbol)) {
            result = Boolean.TRUE;
          }
          else {
            result = Boolean.FALSE;
          }
        }
        break;
      case 10:
        this.$main.addToFormDoAfterCreation(arg);
        result = Values.empty;
        break;
      case 11:
        this.$main.sendError(arg);
        result = Values.empty;
        break;
      case 12:
        // match1 admits only a Throwable for this selector, but the argument is passed on as an
        // Object without a cast.
        this.$main.processException(arg);
        result = Values.empty;
        break;
      default:
        result = super.apply1(method, arg);
        break;
    }
    return result;
  }

  /**
   * Every zero-argument selector passes without checks; pc 0 records that no argument values were
   * stored in the context.
   */
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
      case 15:
      case 16:
      case 17:
      case 18:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
      case 25:
      case 26:
      case 27:
      case 28:
      case 29:
      case 30:
      case 31:
      case 32:
      case 33:
      case 34:
      case 35:
      case 36:
      case 37:
      case 38:
      case 39:
      case 40:
      case 41:
      case 42:
      case 43:
      case 44:
      case 45:
      case 46:
      case 47:
      case 48:
      case 49:
      case 50:
      case 51:
      case 52:
      case 53:
        context.proc = method;
        context.pc = 0;
        return 0;
    }
    return super.match0(method, context);
  }

  /**
   * For each accepted selector the argument is saved in value1 and pc set to 1, the count apply1
   * later relies on. Selectors 1, 10 and 11 accept any value; 3, 5 and 12 check the type first and
   * return before touching the context on a mismatch.
   */
  public int match1(ModuleMethod method, Object arg, CallContext context)
  {
    // Negative results report a type mismatch at the given argument position
    switch (method.selector)
    {
      case 3:
        if (!(arg instanceof Symbol))
          return -786431;
        break;
      case 5:
        if (!(arg instanceof Symbol))
          return -786431;
        break;
      case 12:
        if (!(arg instanceof Throwable))
          return -786431;
        break;
      case 1:
      case 10:
      case 11:
        break;
      default:
        return super.match1(method, arg, context);
    }
    context.value1 = arg;
    context.proc = method;
    context.pc = 1;
    return 0;
  }

  /**
   * Two-argument counterpart of match1: only the first argument is type checked, for selectors 2,
   * 3 and 6, which later cast it to Symbol. Selectors 7, 9 and 14 accept anything, and both values
   * go to value1 and value2 with pc 2.
   */
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    switch (method.selector)
    {
      case 2:
        if (!(arg1 instanceof Symbol))
          return -786431;
        break;
      case 3:
        if (!(arg1 instanceof Symbol))
          return -786431;
        break;
      case 6:
        if (!(arg1 instanceof Symbol))
          return -786431;
        break;
      case 7:
      case 9:
      case 14:
        break;
      default:
        return super.match2(method, arg1, arg2, context);
    }
    context.value1 = arg1;
    context.value2 = arg2;
    context.proc = method;
    context.pc = 2;
    return 0;
  }

  /**
   * Selector 8 takes four unchecked values, while 13 checks Component, String, String and Object[]
   * in that order, returning a code that marks the first failing position.
   */
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    switch (method.selector)
    {
      case 8:
        context.value1 = arg1;
        context.value2 = arg2;
        context.value3 = arg3;
        context.value4 = arg4;
        context.proc = method;
        context.pc = 4;
        return 0;
      case 13:
        // Each value is stored right after its own check passes, so a failure at argument 3
        // returns with value1 and value2 already written.
        if (!(arg1 instanceof Component))
          return -786431;
        context.value1 = arg1;
        if (!(arg2 instanceof String))
          return -786430;
        context.value2 = arg2;
        if (!(arg3 instanceof String))
          return -786429;
        context.value3 = arg3;
        if (!(arg4 instanceof Object[]))
          return -786428;
        context.value4 = arg4;
        context.proc = method;
        context.pc = 4;
        return 0;
    }
    return super.match4(method, arg1, arg2, arg3, arg4, context);
  }

  /**
   * Dispatches the two-argument selectors; lookupHandler's result is returned as is, while the
   * environment and registry setters yield Values.empty.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
  {
    Object result;
    switch (method.selector) {
    case 14:
      result = this.$main.lookupHandler(arg1, arg2);
      break;
    case 7:
      this.$main.addToEvents(arg1, arg2);
      result = Values.empty;
      break;
    case 9:
      this.$main.addToGlobalVars(arg1, arg2);
      result = Values.empty;
      break;
    case 2:
      {
        Symbol symbol;
        try {
          symbol = (Symbol)arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-form-environment", 1, arg1);
        }
        this.$main.addToFormEnvironment(symbol, arg2);
      }
      result = Values.empty;
      break;
    case 6:
      {
        Symbol symbol;
        try {
          symbol = (Symbol)arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
        }
        this.$main.addToGlobalVarEnvironment(symbol, arg2);
      }
      result = Values.empty;
      break;
    // Same selector as the one-argument lookup in apply1, here passing the second value to the
    // two-argument overload of lookupInFormEnvironment.
    case 3:
      {
        Symbol symbol;
        try {
          symbol = (Symbol)arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        }
        result = this.$main.lookupInFormEnvironment(symbol,
          arg2);
      }
      break;
    default:
      result = super.apply2(method, arg1, arg2);
    }
    return result;
  }

  /**
   * Selector 8 forwards four values unchanged to addToComponents; selector 13 casts them for
   * dispatchEvent and boxes its boolean result.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    Object result;
    switch (method.selector) {
    case 8:
      this.$main.addToComponents(arg1, arg2, arg3, arg4);
      result = Values.empty;
      break;
    case 13:
      {
        Component component;
        try {
          // Each cast failure raises WrongType naming dispatchEvent and the 1-based argument
          // position, matching the order of the checks in match4.
          component = (Component)arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 1, arg1);
        }
        String componentName;
        try {
          componentName = (String)arg2;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 2, arg2);
        }
        String eventName;
        try {
          eventName = (String)arg3;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 3, arg3);
        }
        Object[] args;
        try {
          args = (Object[])arg4;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 4, arg4);
        }
        if (this.$main.dispatchEvent(component,
          componentName,
          eventName, args)) result = Boolean.TRUE; else
          result = Boolean.FALSE;
      }
      break;
    default:
      result = super.apply4(method, arg1, arg2, arg3, arg4);
    }
    return result;
  }
}
