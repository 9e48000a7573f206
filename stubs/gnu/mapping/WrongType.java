// Stands in for Kawa's gnu.mapping.WrongType: an argument of the wrong type.
package gnu.mapping;

public class WrongType extends RuntimeException {
  public WrongType(ClassCastException cause, String procedure, int position, Object argument)
  {
    super(procedure + ": argument " + position + " is of the wrong type: " + argument, cause);
  }
}
