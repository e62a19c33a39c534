/*
 * Callback that reports completion with a single boolean flag.
 */
package com.norvidor.service;

public interface IFinished {
    public void finished(boolean type);
}
