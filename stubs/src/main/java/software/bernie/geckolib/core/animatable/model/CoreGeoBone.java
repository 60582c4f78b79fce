// GeckoLib stand-in.
package software.bernie.geckolib.core.animatable.model;

public class CoreGeoBone {
  public float rotX, rotY, rotZ;

  public void setRotX(float rot) { rotX = rot; }
  public void setRotY(float rot) { rotY = rot; }
  public void setRotZ(float rot) { rotZ = rot; }
}
