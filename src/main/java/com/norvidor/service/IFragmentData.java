package com.norvidor.service;

/**
 * Contract for loading data for a page with optional string parameters.
 */
public interface IFragmentData {
    public void initData(int page, String... params);
}
