/*
 * Asks a list of image header parsers, in list order, for an image's orientation or type, and
 * returns the first answer that isn't the unknown value (-1 or UNKNOWN). The two stream methods
 * wrap a stream without mark support in MarkableInputStream, mark it once and reset it after every
 * parser, so each parser reads from the same position. The ByteBuffer method calls
 * BufferUtils.rewind after each parser instead. A null source, an empty list, or a list whose
 * parsers all give up returns the unknown value.
 */
package com.bumptech.glide.load;

import pool.BufferPool;

import stream.MarkableInputStream;

import util.BufferUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class a_2 {
   public static int a(ArrayList parsers, InputStream stream, final BufferPool pool) throws IOException {
      if (stream == null) {
         return -1;
      } else {
         InputStream markable = stream;
         // Reset needs mark support, so a stream lacking it is wrapped, and the pool is passed to
         // the wrapper.
         if (!stream.markSupported()) {
            markable = new MarkableInputStream(stream, pool);
         }

         // Every parser reads from the start, so the stream is reset after each attempt.
         markable.mark(5242880);
         int count = parsers.size();

         for(int i = 0; i < count; ++i) {
            ImageHeaderParser parser = (ImageHeaderParser)parsers.get(i);

            int orientation;
            try {
               orientation = parser.getOrientation(markable, pool);
            } finally {
               markable.reset();
            }

            // Example: with parsers returning -1 and then 6, the stream is reset twice and 6 is
            // returned; a third parser is never called.
            if (orientation != -1) {
               return orientation;
            }
         }

         return -1;
      }
   }

   public static ImageHeaderParser.ImageType b(List<ImageHeaderParser> parsers, InputStream stream, BufferPool pool) throws IOException {
      if (stream == null) {
         return ImageHeaderParser.ImageType.UNKNOWN;
      } else {
         InputStream markable = stream;
         if (!stream.markSupported()) {
            markable = new MarkableInputStream(stream, pool);
         }

         // Every parser reads from the start, so the stream is reset after each attempt.
         markable.mark(5242880);
         int count = parsers.size();

         for(int i = 0; i < count; ++i) {
            ImageHeaderParser parser = parsers.get(i);

            ImageHeaderParser.ImageType type;
            try {
               type = parser.getType(markable);
            } finally {
               markable.reset();
            }

            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
               return type;
            }
         }

         return ImageHeaderParser.ImageType.UNKNOWN;
      }
   }

   public static ImageHeaderParser.ImageType c(List<ImageHeaderParser> parsers, ByteBuffer buffer) throws IOException {
      if (buffer == null) {
         return ImageHeaderParser.ImageType.UNKNOWN;
      } else {
         int count = parsers.size();

         for(int i = 0; i < count; ++i) {
            ImageHeaderParser parser = parsers.get(i);

            ImageHeaderParser.ImageType type;
            try {
               type = parser.getType(buffer);
            } finally {
               BufferUtils.rewind(buffer);
            }

            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
               return type;
            }
         }

         return ImageHeaderParser.ImageType.UNKNOWN;
      }
   }
}
