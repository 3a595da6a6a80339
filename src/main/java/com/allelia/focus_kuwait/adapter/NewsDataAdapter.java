/*
 * Holds one news item's id, title, date, year and content as strings that are set once in the
 * constructor and then only read.
 */
package com.allelia.focus_kuwait.adapter;

public class NewsDataAdapter {
    private String news_id, news_title, news_date, news_year, news_content;

    public NewsDataAdapter(String news_id, String news_title, String news_date, String news_year,String news_content) {
        this.news_id=news_id;
        this.news_title = news_title;
        this.news_date=news_date;
        this.news_year=news_year;
        this.news_content = news_content;
    }

    public String getNews_content() {
        return news_content;
    }

    public String getNews_year() {
        return news_year;
    }

    public String getNews_id() {
        return news_id;
    }

    public String getNews_title() {
        return news_title;
    }

    /**
     * NewsAdapter takes characters 0 to 2 of this string as the day and characters 3 to 5 as the
     * month number, so the text must keep those positions.
     */
    public String getNews_date() {
        return news_date;
    }
}
