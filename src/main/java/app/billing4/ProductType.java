/*
 * Two product kinds; toString returns the lowercase key each was given.
 */
package app.billing4;

public enum ProductType  {
 INAPP("inapp"), SUBS("subs");
 private final String key;
 ProductType(String key) {
   this.key = key;
 }
 @Override
 public final String toString() {
   return this.key;
 }
}
