/*
 * Holds a device's id and name as a value object: equality and hash use both fields, and toJson
 * writes them under the "id" and "name" keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceIdentity {
   public final String id;
   public final String name;

   /**
    * name must be non-null. id may be null; equals and hashCode take a null id as a value.
    */
   public DeviceIdentity(String id, String name) {
      // Throws NullPointerException for a null name; hashCode relies on name never being null.
      name.getClass();
      this.id = id;
      this.name = name;
   }

   public final JSONObject toJson() throws JSONException {
      // With org.json, putting a null value removes the key, so a null id gives an object that has
      // only "name".
      JSONObject object = new JSONObject().put("id", this.id).put("name", this.name);
      object.getClass();
      return object;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DeviceIdentity) {
            DeviceIdentity that = (DeviceIdentity) other;
            if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.name, that.name)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // A null id counts as 0, so for id null and name "a" the hash is 0 * 31 + 97 = 97.
      return (this.id == null ? 0 : this.id.hashCode()) * 31 + this.name.hashCode();
   }

   @Override
   public final String toString() {
      return "DeviceIdentity(id=" + this.id + ", name=" + this.name + ")";
   }
}
