package unnamed;

/** The preferences file of the UAN login (USER_DETAILS) and the keys of the remembered login. */
public enum UanPrefKey {
    /**
     * The file name USER_DETAILS is shared with UserPreference.
     */
    USER_DETAILS, UAN_NUMBER, UAN_PASSWORD
}
