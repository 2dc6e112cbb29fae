/*
 * Immutable summary of what an import would change: counts of new items per category, a count of
 * changed settings, a count of deletions and two flags. isEmpty decides whether anything would
 * change. equals, hashCode and toString cover all ten fields.
 */
package unnamed;

public final class ImportPreview {
    public final boolean hasCustomizations;
    public final int deletions;
    public final boolean hasDeviceSettings;
    public final int newFavorites;
    public final int newHistory;
    public final int newProfiles;
    public final int newReorder;
    public final int newResume;
    public final int newSources;
    public final int changedSettings;

    public ImportPreview(int newProfiles, int newSources, int newFavorites, int newHistory, int newResume, int newReorder, int changedSettings, boolean hasCustomizations, int deletions, boolean hasDeviceSettings) {
        this.newProfiles = newProfiles;
        this.newSources = newSources;
        this.newFavorites = newFavorites;
        this.newHistory = newHistory;
        this.newResume = newResume;
        this.newReorder = newReorder;
        this.changedSettings = changedSettings;
        this.hasCustomizations = hasCustomizations;
        this.deletions = deletions;
        this.hasDeviceSettings = hasDeviceSettings;
    }

    /**
     * True only when every count is zero and hasCustomizations is false. hasDeviceSettings is not
     * consulted, so a preview whose only content is device settings still reports empty.
     */
    public final boolean isEmpty() {
        return this.newProfiles == 0 && this.newSources == 0 && this.newFavorites == 0 && this.newHistory == 0 && this.newResume == 0 && this.newReorder == 0 && this.changedSettings == 0 && !this.hasCustomizations && this.deletions == 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportPreview)) {
            return false;
        }
        ImportPreview importPreview = (ImportPreview) obj;
        if (this.newProfiles != importPreview.newProfiles || this.newSources != importPreview.newSources || this.newFavorites != importPreview.newFavorites || this.newHistory != importPreview.newHistory || this.newResume != importPreview.newResume || this.newReorder != importPreview.newReorder || this.changedSettings != importPreview.changedSettings || this.hasCustomizations != importPreview.hasCustomizations || this.deletions != importPreview.deletions || this.hasDeviceSettings != importPreview.hasDeviceSettings) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Chains the fields through the MiscUtils helpers with multiplier 31, starting from
        // newProfiles and ending with hasDeviceSettings, so every field that equals compares also
        // feeds the hash.
        return Boolean.hashCode(this.hasDeviceSettings) + MiscUtils.hashInt(this.deletions, MiscUtils.hashBoolean(MiscUtils.hashInt(this.changedSettings, MiscUtils.hashInt(this.newReorder, MiscUtils.hashInt(this.newResume, MiscUtils.hashInt(this.newHistory, MiscUtils.hashInt(this.newFavorites, MiscUtils.hashInt(this.newSources, Integer.hashCode(this.newProfiles) * 31, 31), 31), 31), 31), 31), 31), 31, this.hasCustomizations), 31);
    }

    public final String toString() {
        // The text starts with the label Preview rather than the class name and lists the fields
        // in constructor order.
        StringBuilder sb = MiscUtils.startBuilder("Preview(newProfiles=", this.newProfiles, ", newSources=", this.newSources, ", newFavorites=");
        MiscUtils.appendIntFields(this.newFavorites, this.newHistory, ", newHistory=", ", newResume=", sb);
        MiscUtils.appendIntFields(this.newResume, this.newReorder, ", newReorder=", ", changedSettings=", sb);
        return sb.append(this.changedSettings).append(", hasCustomizations=").append(this.hasCustomizations).append(", deletions=").append(this.deletions)
                .append(", hasDeviceSettings=").append(this.hasDeviceSettings).append(")").toString();
    }
}
