// Stands in for Kawa's gnu.expr.ModuleBody: a negative match is a wrong argument count.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody {
  public int match0(ModuleMethod method, CallContext context)
  {
    return -1;
  }

  public int match1(ModuleMethod method, Object arg, CallContext context)
  {
    return -1;
  }

  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    return -1;
  }

  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    return -1;
  }

  public Object apply0(ModuleMethod method) throws Throwable
  {
    throw new UnsupportedOperationException("Unrouted: " + method.selector);
  }

  /**
   * Ignores its argument and falls to apply0, which throws; Kawa's default passes it on to applyN.
   */
  public Object apply1(ModuleMethod method, Object arg) throws Throwable
  {
    return apply0(method);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
  {
    return apply0(method);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    return apply0(method);
  }
}
