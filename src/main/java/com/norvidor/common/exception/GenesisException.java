/*
 * Checked exception that carries a message and can wrap the throwable that caused it.
 */
package com.norvidor.common.exception;

public class GenesisException extends Exception {

    public GenesisException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public GenesisException(String detailMessage) {
        super(detailMessage);
    }
}
