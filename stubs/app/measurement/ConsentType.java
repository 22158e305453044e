// Stand-in for Google measurement's consent type (play-services-measurement is not served).
package app.measurement;

public enum ConsentType {
    AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION
}
