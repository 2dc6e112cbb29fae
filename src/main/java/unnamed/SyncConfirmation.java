/*
 * Value that describes a local sync awaiting confirmation. It holds a device that may be null, a
 * direction, a file, an import preview, the chosen sections and an optional password. The
 * constructor rejects a null direction, file or preview. equals, hashCode and the "Confirm(...)"
 * text cover all six fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.File;
import java.util.Set;
import tv.own.owntv.core.sync.local.SyncDirection;

public final class SyncConfirmation implements Confirmation {

  public final Device device;

  public final ImportPreview preview;

  public final SyncDirection direction;

  public final File file;

  public final Set sections;

  public final String password;

  public SyncConfirmation(
      Device subMenuController,
      SyncDirection direction,
      File file,
      ImportPreview preview,
      Set sections,
      String password) {
    // These getClass calls throw NullPointerException at construction. sections is not checked
    // here, but equals and hashCode call methods on it, so a null set fails there instead.
    direction.getClass();
    file.getClass();
    preview.getClass();
    this.device = subMenuController;
    this.direction = direction;
    this.file = file;
    this.preview = preview;
    this.sections = sections;
    this.password = password;
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (!(other instanceof SyncConfirmation)) {
        return false;
      }
      SyncConfirmation syncConfirmation = (SyncConfirmation) other;
      // device and password go through areEqual because they may be null. direction is compared by
      // reference, and sections is compared with its own equals.
      if (!Intrinsics.areEqual(this.device, syncConfirmation.device) || this.direction != syncConfirmation.direction || !Intrinsics.areEqual(this.file, syncConfirmation.file) || !Intrinsics.areEqual(this.preview, syncConfirmation.preview) || !this.sections.equals(syncConfirmation.sections) || !Intrinsics.areEqual(this.password, syncConfirmation.password)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The hash folds device, direction, file, preview, sections and password in that order,
    // multiplying by 31 between steps. A null device or password contributes 0.
    int hash = (this.device == null ? 0 : this.device.hashCode()) * 31;
    return (this.sections.hashCode()
            + ((this.preview.hashCode()
                    + ((this.file.hashCode() + ((this.direction.hashCode() + hash) * 31)) * 31))
                * 31))
            * 31
        + (this.password == null ? 0 : this.password.hashCode());
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("Confirm(device=");
    sb.append(this.device);
    sb.append(", direction=");
    sb.append(this.direction);
    sb.append(", file=");
    sb.append(this.file);
    sb.append(", preview=");
    sb.append(this.preview);
    sb.append(", sections=");
    sb.append(this.sections);
    sb.append(", password=");
    sb.append(this.password);
    sb.append(")");
    return sb.toString();
  }
}
