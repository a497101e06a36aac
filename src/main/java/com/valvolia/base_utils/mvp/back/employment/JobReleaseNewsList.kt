/*
 * Holds one page of NewsItem entries with two paging flags; unlike JobRelease, hasNextPage comes
 * first, so positional arguments and destructuring order differ.
 */
package com.valvolia.base_utils.mvp.back.employment

data class JobReleaseNewsList(
    val hasNextPage: Boolean,
    val isLastPage: Boolean,
    val list: List<NewsItem>
)
