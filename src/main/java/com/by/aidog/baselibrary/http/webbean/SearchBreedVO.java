/*
 * Groups three separately settable lists of BreedVO in one object with no logic. Each list stays
 * null until its setter runs, and the setters keep the caller's list reference rather than a copy,
 * so later changes to that list show through the getters.
 */
package com.by.aidog.baselibrary.http.webbean;

import java.util.List;

public class SearchBreedVO {

    private List<BreedVO> initial;
    private List<BreedVO> hots;
    private List<BreedVO> searchResult;

    public List<BreedVO> getInitial() {
        return initial;
    }

    public void setInitial(List<BreedVO> initial) {
        this.initial = initial;
    }

    public List<BreedVO> getHots() {
        return hots;
    }

    public void setHots(List<BreedVO> hots) {
        this.hots = hots;
    }

    public List<BreedVO> getSearchResult() {
        return searchResult;
    }

    public void setSearchResult(List<BreedVO> searchResult) {
        this.searchResult = searchResult;
    }


}
