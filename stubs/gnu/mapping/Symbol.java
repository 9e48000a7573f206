// Stands in for Kawa's gnu.mapping.Symbol: one instance per name.
package gnu.mapping;

import java.util.HashMap;

public class Symbol {
  private static final HashMap<String, Symbol> table = new HashMap<>();
  private final String name;

  private Symbol(String name)
  {
    this.name = name;
  }

  public static Symbol valueOf(String name)
  {
    return table.computeIfAbsent(name, Symbol::new);
  }

  public String toString()
  {
    return name;
  }
}
