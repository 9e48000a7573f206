// Stands in for Kawa's gnu.mapping.CallContext: what matchN records for applyN.
package gnu.mapping;

public class CallContext {
  public Object proc;
  public int pc;
  public Object value1, value2, value3, value4;
}
