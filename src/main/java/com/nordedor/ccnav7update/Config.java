/*
 * Mutable static strings shared between activities: chat address and chosen chapter.
 */
package com.nordedor.ccnav7update;

public class Config {

    public static String CHAT_URL = "https://chat.example/Chatbox.html";
    public static String BOOK_URL;
    public static String CHAPTER_TITLE;

}
