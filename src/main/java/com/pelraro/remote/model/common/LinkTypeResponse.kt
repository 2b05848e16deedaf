/*
 * Maps link source types to and from the API strings DISH, HTTP, STORIES and PROFILE.
 */
package com.pelraro.remote.model.common

import app.source.SourceRef.SourceType

public interface LinkTypeResponse {
    public companion object {
        public const val LINK_DISH: String = "DISH"
        public const val LINK_HTTP: String = "HTTP"
        public const val LINK_STORIES: String = "STORIES"
        public const val LINK_PROFILE: String =  "PROFILE"
    }

    public class EntityMapper : app.mapping.EntityMapper2<String, SourceType>() {
        /**
         * There is no else branch, so these four cases cover every SourceType; a new one must be
         * added here before the code compiles.
         */
        override fun mapFromEntity(from: SourceType): String {
            return when (from) {
                SourceType.DISH -> LINK_DISH
                SourceType.HTTP -> LINK_HTTP
                SourceType.STORIES -> LINK_STORIES
                SourceType.PROFILE -> LINK_PROFILE
            }
        }

        /**
         * An unknown or differently cased string returns null; for example, "http" gives null.
         * LinkResponse passes that null on into SourceRef.
         */
        override fun mapToEntity(from: String): SourceType? {
            return when (from) {
                LINK_DISH -> SourceType.DISH
                LINK_HTTP -> SourceType.HTTP
                LINK_STORIES -> SourceType.STORIES
                LINK_PROFILE -> SourceType.PROFILE
                else -> null
            }
        }
    }
}
