package models

/** The stories screen's repository type; the presenter keeps one and a [StoryBuilder]. */
interface StoriesRepository {
    /** Builds a story for the screen. */
    class StoryBuilder
}
