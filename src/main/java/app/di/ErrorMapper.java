/*
 * Turns failures from network calls into ServiceMode values carrying a reason code, a title, a
 * message and 0. For an HttpException, mapToFailure first calls parseErrorResponse, which reads a
 * copy of the buffered error body as UTF-8 text and decodes it with Moshi into ErrorResponse. The
 * parsed status then picks the fallback strings and code, while the first error's presentation
 * data and reason override them when present. Other exceptions map by type to fixed localized
 * strings. Parse failures go to LoggerHolder.logger when one is set.
 */
package app.di;

import com.pelraro.feat.R;
import kotlin.text.Charsets;
import kotlin.collections.CollectionsKt;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.squareup.moshi.Moshi;
import retrofit2.Response;
import retrofit2.HttpException;
import okio.Buffer;
import okio.BufferedSource;
import okhttp3.ResponseBody;
import app.common.CommonUtils;
import logging.LoggerHolder;
import app.report.Reporter;

import java.io.InputStream;

import android.util.MalformedJsonException;

import com.pelraro.remote.model.response.base.ErrorBodyResponse;
import com.pelraro.remote.model.response.base.ErrorResponse;
import com.pelraro.remote.model.response.base.PresentationData;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.List;

/**
 * Parses HTTP error responses and maps exceptions to user-facing ServiceMode domain objects.
 */
public final class ErrorMapper {

    /**
     * Parses an HTTP error response body into ErrorResponse.
     *
     * @param exception the HTTP exception
     * @return parsed ErrorResponse or null if there is no body or parsing fails
     */
    public static ErrorResponse parseErrorResponse(HttpException exception) {
        // Stays null unless a body was read and Moshi decoded it, so callers must expect null.
        ErrorResponse errorResponse = null;
        Response response = exception.response();
        ResponseBody errorBody;
        BufferedSource source;
        Buffer buffer;
        Buffer bufferCopy;
        // Reads from a copy of the buffer so the error body itself is not consumed
        if (response != null && (errorBody = response.errorBody()) != null && (source = errorBody.source()) != null
                && (buffer = source.getBuffer()) != null) {
            // Only the bytes already held in the source's buffer are cloned, so the text parsed is
            // whatever had been buffered when this runs.
            bufferCopy = buffer.clone();
        } else {
            // A null anywhere in the response, body, source or buffer chain leaves no text to
            // parse, and the method then returns null.
            bufferCopy = null;
        }
        BufferedReader reader;
        if (bufferCopy != null) {
            InputStream inputStream = bufferCopy.inputStream();
            Charset charset = Charsets.UTF_8;
            InputStreamReader streamReader = new InputStreamReader(inputStream, charset);
            // The body is decoded as UTF-8 whatever charset the response declares; 8192 is the
            // character buffer size.
            reader = new BufferedReader(streamReader, 8192);
        } else {
            reader = null;
        }
        String body;
        if (reader != null) {
            try {
                // readText drains the reader into one string. If it throws, closeFinally closes
                // the reader and attaches any close error as suppressed, and the original
                // throwable is rethrown to the caller, because only the JSON decoding below is
                // guarded.
                body = kotlin.io.TextStreamsKt.readText(reader);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(reader, e);
                }
            }
        } else {
            body = null;
        }
        // Closes the reader on the success path; closeFinally does nothing when the reader is
        // null.
        kotlin.io.CloseableKt.closeFinally(reader, null);
        if (body != null) {
            try {
                // A new Moshi instance is built on every call, and KotlinJsonAdapterFactory lets
                // it decode Kotlin model classes by reflection.
                Moshi.Builder builder = new Moshi.Builder();
                builder.add(new KotlinJsonAdapterFactory());
                errorResponse = (ErrorResponse) builder.build().adapter(ErrorResponse.class).fromJson(body);
            } catch (Exception e) {
                // Malformed or mismatched JSON is swallowed here. It is logged under the tag
                // ExceptionHandler only when a logger is installed, and the method then returns
                // null.
                Reporter reporter = LoggerHolder.logger;
                if (reporter != null) {
                    reporter.logError("ExceptionHandler", e);
                }
            }
        }
        return errorResponse;
    }

    /**
     * Maps an exception to a user-facing ServiceMode.
     *
     * @param exception the caught exception
     * @return ServiceMode representing the error
     */
    public static ServiceMode mapToFailure(Exception exception) {
        // Each final is assigned once in whichever branch runs: aVal is the title, bVal the
        // message and cVal the reason code, which goes first to ServiceMode.
        final String aVal;
        final String bVal;
        final String cVal;
        ServiceMode serviceMode;
        if (exception instanceof HttpException) {
            ErrorResponse errorResponse = parseErrorResponse((HttpException) exception);
            // A null status, from a missing or unparsable body, behaves like any status other than
            // 500, 404 or 503 and lands in the generic branch.
            Integer status = errorResponse != null ? errorResponse.getStatus() : null;
            // Statuses are tested in the order 500, 404, 503, and the innermost if handles every
            // other case.
            if (status == null || status != 500) {
                if (status == null || status != 404) {
                    if (status == null || status != 503) {
                        // In the generic branch errorResponse may be null, so each step is
                        // null-guarded. Example: status 409 whose first error has reason X and no
                        // presentation data yields ServiceMode(X, error_title_system text,
                        // message_unknown text, 0). An empty errors list yields reason UNKNOWN.
                        List<ErrorBodyResponse> errors = errorResponse == null ? null : errorResponse.getErrors();
                        ErrorBodyResponse firstError = errors == null ? null : CollectionsKt.firstOrNull(errors);

                        PresentationData presentationData = firstError == null ? null : firstError.getPresentationData();

                        String tempTitle = presentationData == null ? null : presentationData.getTitle();
                        if (tempTitle == null) {
                            tempTitle = CommonUtils.getLocalizedString(R.string.error_title_system);
                        }
                        aVal = tempTitle;

                        String tempMessage = presentationData == null ? null : presentationData.getMessage();
                        if (tempMessage == null) {
                            tempMessage = CommonUtils.getLocalizedString(R.string.message_unknown);
                        }
                        bVal = tempMessage;

                        String reason;
                        if (firstError != null) {
                            reason = firstError.getReason();
                            if (reason == null) {
                                reason = "UNKNOWN";
                            }
                        } else {
                            reason = "UNKNOWN";
                        }
                        cVal = reason;
                        serviceMode = new ServiceMode(cVal, aVal, bVal, 0);
                    } else {
                        // Reached only for status 503, which proves errorResponse is non-null.
                        // Example: an empty errors list gives ServiceMode(SERVER_UNAVAILABLE,
                        // error_title_system text, message_service_updating text, 0).
                        ErrorBodyResponse firstError = CollectionsKt.firstOrNull(errorResponse.getErrors());

                        PresentationData presentationData = null;
                        if (firstError != null) {
                            presentationData = firstError.getPresentationData();
                        }

                        String tempTitle = presentationData == null ? null : presentationData.getTitle();
                        if (tempTitle == null) {
                            tempTitle = CommonUtils.getLocalizedString(R.string.error_title_system);
                        }
                        aVal = tempTitle;

                        String tempMessage = null;
                        if (firstError != null) {
                            // The message comes from the same first error's presentation data as
                            // the title. Each falls back on its own, so a server title can pair
                            // with a local message.
                            presentationData = firstError.getPresentationData();
                            if (presentationData != null) {
                                tempMessage = presentationData.getMessage();
                            }
                        }
                        if (tempMessage == null) {
                            tempMessage = CommonUtils.getLocalizedString(R.string.message_service_updating);
                        }
                        bVal = tempMessage;

                        String reason = firstError == null ? null : firstError.getReason();
                        cVal = reason != null ? reason : "SERVER_UNAVAILABLE";
                        serviceMode = new ServiceMode(cVal, aVal, bVal, 0);
                    }
                } else {
                    // On the 404 path the title falls back to message_page_not_found, the message
                    // to message_try_again_later and the reason to PAGE_NOT_FOUND.
                    ErrorBodyResponse firstError = CollectionsKt.firstOrNull(errorResponse.getErrors());

                    PresentationData presentationData = null;
                    if (firstError != null) {
                        presentationData = firstError.getPresentationData();
                    }

                    String tempTitle = presentationData == null ? null : presentationData.getTitle();
                    if (tempTitle == null) {
                        tempTitle = CommonUtils.getLocalizedString(R.string.message_page_not_found);
                    }
                    aVal = tempTitle;

                    String tempMessage = null;
                    if (firstError != null) {
                        presentationData = firstError.getPresentationData();
                        if (presentationData != null) {
                            tempMessage = presentationData.getMessage();
                        }
                    }
                    if (tempMessage == null) {
                        tempMessage = CommonUtils.getLocalizedString(R.string.message_try_again_later);
                    }
                    bVal = tempMessage;

                    String reason = firstError == null ? null : firstError.getReason();
                    cVal = reason != null ? reason : "PAGE_NOT_FOUND";
                    serviceMode = new ServiceMode(cVal, aVal, bVal, 0);
                }
            } else {
                // The 500 path falls back to error_title_system, message_technical_works and
                // INTERNAL_SERVER, but a server reason in the first error still replaces the code.
                ErrorBodyResponse firstError = CollectionsKt.firstOrNull(errorResponse.getErrors());

                PresentationData presentationData = null;
                if (firstError != null) {
                    presentationData = firstError.getPresentationData();
                }

                String tempTitle = presentationData == null ? null : presentationData.getTitle();
                if (tempTitle == null) {
                    tempTitle = CommonUtils.getLocalizedString(R.string.error_title_system);
                }
                aVal = tempTitle;

                String tempMessage = null;
                if (firstError != null) {
                    presentationData = firstError.getPresentationData();
                    if (presentationData != null) {
                        tempMessage = presentationData.getMessage();
                    }
                }
                if (tempMessage == null) {
                    tempMessage = CommonUtils.getLocalizedString(R.string.message_technical_works);
                }
                bVal = tempMessage;

                String reason = firstError == null ? null : firstError.getReason();
                cVal = reason != null ? reason : "INTERNAL_SERVER";
                serviceMode = new ServiceMode(cVal, aVal, bVal, 0);
            }
        } else if (exception instanceof SocketTimeoutException) {
            // Timeouts are tested before the connection group and get their own code, TIMEOUT,
            // with the slow connection message.
            aVal = CommonUtils.getLocalizedString(R.string.error_title_connection);
            bVal = CommonUtils.getLocalizedString(R.string.message_connection_slow);
            serviceMode = new ServiceMode("TIMEOUT", aVal, bVal, 0);
        } else if (!((exception instanceof ConnectException) ||
                        (exception instanceof NoRouteToHostException))
                ? !(exception instanceof UnknownHostException) ? false : true : true) {
            // Reached for ConnectException, NoRouteToHostException or UnknownHostException. The
            // nested ternary is true when either of the first two matches, and otherwise it takes
            // the UnknownHostException test.
            aVal = CommonUtils.getLocalizedString(R.string.error_title_connection);
            bVal = CommonUtils.getLocalizedString(R.string.message_no_internet);
            serviceMode = new ServiceMode("NO_CONNECTION", aVal, bVal, 0);
        } else if (exception instanceof MalformedJsonException) {
            // Only android.util.MalformedJsonException, as imported, matches here; other JSON
            // parsing exceptions fall to UNKNOWN.
            aVal = CommonUtils.getLocalizedString(R.string.error_title_system);
            bVal = CommonUtils.getLocalizedString(R.string.message_response_error);
            serviceMode = new ServiceMode("TYPE_MALFORMED_JSON", aVal, bVal, 0);
        } else {
            // Every remaining exception type maps to UNKNOWN with the generic system title and the
            // unknown message.
            aVal = CommonUtils.getLocalizedString(R.string.error_title_system);
            bVal = CommonUtils.getLocalizedString(R.string.message_unknown);
            serviceMode = new ServiceMode("UNKNOWN", aVal, bVal, 0);
        }
        return serviceMode;

    }
}
