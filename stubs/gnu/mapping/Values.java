// Stands in for Kawa's gnu.mapping.Values: what returning nothing gives.
package gnu.mapping;

public class Values {
  public static final Values empty = new Values();
}
