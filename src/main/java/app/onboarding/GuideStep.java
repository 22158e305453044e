package app.onboarding;

import layout.constraint.Alphabet;

import util.FileUtils;

/**
 * Value type for one guide step; equality and hash both use viewId, title and description.
 */
public final class GuideStep {
    public final int viewId;
    public final String title;
    public final String description;

    public GuideStep(int viewId, String title, String description) {
        this.viewId = viewId;
        this.title = title;
        this.description = description;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GuideStep)) {
            return false;
        }
        GuideStep step = (GuideStep) other;
        if (viewId != step.viewId) {
            return false;
        }
        // Both strings must be non-null: a null title throws here, a null description here and in
        // hashCode.
        if (!title.equals(step.title)) {
            return false;
        }
        if (!description.equals(step.description)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = FileUtils.hashWithString(Integer.hashCode(viewId) * 31, 31, title);
        return description.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return Alphabet.appendAndToString(new StringBuilder("ProfileGuidStep(viewId=").append(viewId).append(", title=").append(title)
                .append(", description="), description, ")");
    }
}
