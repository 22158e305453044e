// Stand-in for the first-commit app/onboarding/OnboardingTour.java, which is left out of the build (see README):
// only its isTourRunning flag, which BackCallbackDispatcher kind 2 reads. Delete this file when that one builds.
package app.onboarding;

public final class OnboardingTour {
    /** Set while the onboarding tour shows; nothing in the build starts it. */
    public static boolean isTourRunning = false;
}
