package app.relay;

import java.util.regex.Pattern;

/** The rules that a queue-delay link must follow. */
public final class LinkRules {
    /** The form of a link's id values, once decoded. */
    public static final Pattern VALUE_PATTERN = Pattern.compile("[A-Za-z0-9_-]+");
}
