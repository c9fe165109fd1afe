package unnamed;

/** The preferences file of Activate UAN (ACTIVATE_UAN) and the keys of the saved fields. */
public enum UanPreference {
    /**
     * UAN_NUMBER also appears in UanPrefKey, for a different file.
     */
    ACTIVATE_UAN, UAN_NUMBER, NAME, DOB, MOBILE_NUMBER
}
