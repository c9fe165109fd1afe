package unnamed;

/** The preferences file of the user (USER_DETAILS) and its user id key. */
public enum UserPreference {
    /**
     * Shares the USER_DETAILS file name with UanPrefKey.
     */
    USER_DETAILS, USER_ID
}
