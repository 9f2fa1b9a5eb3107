/*
 * Describes a failed service call. It holds a message and a numeric category taken from the
 * constants below, plus an optional HTTP code, server category string, detail and message list.
 * Each constructor fills a different subset, and fields it skips stay null or 0. convert copies
 * every field into the model-layer ConnectionError through its builder.
 */
package com.renretix.services.core.connection;

import java.util.List;

public class ConnectionError {
    /**
     * Values for errorCategory. ConnectionErrorHandlerImpl picks among them by HTTP status and by
     * the parsed error body.
     */
    public static final int UNHANDLED_ERROR = 0;
    public static final int HANDLED_ERROR = 1;
    public static final int INTERNAL_ERROR = 2;
    public static final int UKNOWN_ERROR = 3;
    public static final int UNAVAILABLE_ERROR = 4;
    public static final int UNAVAILABLE_CONNECTION = 5;
    public static final int NO_NETWORK = 6;
    public static final int PRECON_FAILED = 7;

    private String errorMessage;
    private int errorCategory;
    /**
     * HTTP status when known. It stays 0 for the two constructors without a code, so isNotFound
     * returns false for those errors.
     */
    private int code;
    private String category;
    private String errorDetail;
    private List<String> messages;

    public ConnectionError(String errorMessage, int errorCategory) {
        this.errorMessage = errorMessage;
        this.errorCategory = errorCategory;
    }

    public ConnectionError(String errorMessage, int errorCategory, String category, String errorDetail) {
        this.errorMessage = errorMessage;
        this.errorCategory = errorCategory;
        this.category = category;
        this.errorDetail = errorDetail;
    }

    public ConnectionError(int code, String errorMessage, int errorCategory) {
        this.code = code;
        this.errorMessage = errorMessage;
        this.errorCategory = errorCategory;
    }

    public ConnectionError(int code, String errorMessage, int errorCategory, List<String> messages) {
        this.code = code;
        this.errorMessage = errorMessage;
        this.errorCategory = errorCategory;
        this.messages = messages;
    }

    /**
     * The int errorCategory goes to withHttpCategory, while the string category goes to
     * withErrorCategory.
     */
    public com.renretix.models.errors.ConnectionError convert(){
        return new com.renretix.models.errors.ConnectionError.Builder().withErrorDetail(errorDetail).withMessages(messages).withHttpCategory(errorCategory).
                withErrorMessage(errorMessage).withErrorCategory(category).withCode(code).build();
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean isNotFound() {
        return 404 == code;
    }

    /**
     * ConnectionManagerImpl uses this check to send a 503 to serviceUnavailable instead of
     * serviceDidFail.
     */
    public boolean isUnavailableError() {
        return UNAVAILABLE_ERROR == errorCategory;
    }
}
