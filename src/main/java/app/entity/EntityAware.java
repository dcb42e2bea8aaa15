/*
 * Lets an object receive the string ID of its entity.
 */
package app.entity;

public interface EntityAware {

  void setEntityID(String entityID);
}
