package com.ralnoro.services.information.search;

/**
 * A search of a repository.
 */
public class Search {
}
