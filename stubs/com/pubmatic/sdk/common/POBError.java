package com.pubmatic.sdk.common;

/**
 * Stand-in for PubMatic OpenWrap (not served; no ad service here): an ad error.
 */
public class POBError {
    public static final int NO_ADS_AVAILABLE = 1002;

    private final int errorCode;
    private final String errorMessage;

    public POBError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return "POBError{" + errorCode + ": " + errorMessage + "}";
    }
}
