/*
 * Describes the pattern property of BlockPattern as the shared KMutableProperty1 PATTERN_PROPERTY,
 * whose get casts its argument and reads the pattern field directly.
 */
package app.adblock.intercept;

import app.adblock.model.BlockPattern;
import kotlin.reflect.KMutableProperty1;

public final class PatternPropertyReference
  extends f3.t.c.n
{
  public static final KMutableProperty1 PATTERN_PROPERTY = new PatternPropertyReference();
  
  public PatternPropertyReference()
  {
    // The signature string names the getter getPattern, which returns String.
    super(BlockPattern.class, "pattern", "getPattern()Ljava/lang/String;", 0);
  }
  
  @Override
  public Object get(Object paramObject)
  {
    return ((BlockPattern)paramObject).pattern;
  }
}
