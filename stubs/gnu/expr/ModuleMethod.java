// Stands in for Kawa's gnu.expr.ModuleMethod: a module's procedure, by selector.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod {
  private final ModuleBody module;
  public final int selector;

  public ModuleMethod(ModuleBody module, int selector)
  {
    this.module = module;
    this.selector = selector;
  }

  /** Checks with the module's matchN, then runs the applyN that the check names. */
  public Object applyN(Object... args) throws Throwable
  {
    CallContext context = new CallContext();
    int code = args.length == 0 ? module.match0(this, context)
      : args.length == 1 ? module.match1(this, args[0], context)
      : args.length == 2 ? module.match2(this, args[0], args[1], context)
      : args.length == 4 ? module.match4(this, args[0], args[1], args[2], args[3], context) : -1;
    // -786431 up to -786428: argument 1 to 4 has the wrong type.
    if (code >= -786431 && code <= -786428)
      throw new WrongType(null, "procedure " + selector, code + 786432, args[code + 786431]);
    if (code < 0)
      throw new IllegalArgumentException("Wrong argument count: " + args.length);
    return context.pc == 0 ? module.apply0(this)
      : context.pc == 1 ? module.apply1(this, context.value1)
      : context.pc == 2 ? module.apply2(this, context.value1, context.value2)
      : module.apply4(this, context.value1, context.value2, context.value3, context.value4);
  }
}
