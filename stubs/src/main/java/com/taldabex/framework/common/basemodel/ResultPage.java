package com.taldabex.framework.common.basemodel;

/**
 * Stand-in for the maker's framework class of the same name, which no registry serves:
 * a page of results, used here only as a type.
 */
public class ResultPage<T> {
}
