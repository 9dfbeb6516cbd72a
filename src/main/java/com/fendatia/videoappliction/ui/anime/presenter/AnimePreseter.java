/*
 * A class with no fields or methods, so it holds no state and does nothing.
 */
package com.fendatia.videoappliction.ui.anime.presenter;

public class AnimePreseter {

}
