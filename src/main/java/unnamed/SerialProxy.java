/*
 * Makes ApiLevelDefaults serializable without adding any members.
 */
package unnamed;

import java.io.Serializable;

public final class SerialProxy extends ApiLevelDefaults implements Serializable {}
