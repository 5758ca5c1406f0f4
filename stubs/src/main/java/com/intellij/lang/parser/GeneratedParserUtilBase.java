// Stand-in for the IntelliJ platform's Grammar-Kit parser runtime (GeneratedParserUtilBase), written
// from its callers: the plugin's SlintParser and SlintParserUtil.
package com.intellij.lang.parser;

import com.intellij.lang.PsiBuilder;
import com.intellij.lang.PsiParser;
import com.intellij.lang.impl.PsiBuilderAdapter;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.tree.TokenSet;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class GeneratedParserUtilBase {
    public static final int _NONE_ = 0;
    /** Drop the node when its only child node is of its extends set. */
    public static final int _COLLAPSE_ = 1;
    /** The node wraps the node completed just before it. */
    public static final int _LEFT_ = 2;
    /** Positive lookahead: parse, roll back, keep the answer. */
    public static final int _AND_ = 8;
    /** Negative lookahead: parse, roll back; the caller inverts the answer. */
    public static final int _NOT_ = 16;

    /**
     * The limit is fixed here; the platform lets a system property change it, with 1000 as the
     * default.
     */
    private static final int MAX_RECURSION_LEVEL = 1000;

    /** A rule or predicate handed to the runtime, e.g. a recovery condition. */
    public interface Parser {
        boolean parse(PsiBuilder builder, int level);
    }

    public static final Parser TRUE_CONDITION = (builder, level) -> true;

    public static TokenSet create_token_set_(IElementType... types) {
        return TokenSet.create(types);
    }

    /** The platform's builder with the state of one parse on it. */
    private static final class Builder extends PsiBuilderAdapter {
        final TokenSet[] extendsSets;
        final ArrayDeque<Frame> frames = new ArrayDeque<>();
        int lookahead; // open _AND_/_NOT_ sections: no errors, variants or progress there
        int reached; // furthest position consumed inside the innermost open section
        Done lastDone;
        int lastErrorAt = -1;
        int variantsAt = -1; // the position where `variants` were expected
        final List<String> variants = new ArrayList<>();

        Builder(PsiBuilder delegate, TokenSet[] extendsSets) {
            super(delegate);
            this.extendsSets = extendsSets;
        }
    }

    private record Done(PsiBuilder.Marker marker, IElementType type, int start, int end) {}

    private static final class Frame {
        int modifiers;
        IElementType type;
        String name;
        int start;
        Done left;
        Done lastDone;
        int lastErrorAt;
        int outerReached;
        int variantMark;
    }

    /**
     * The root and parser arguments are ignored here; the platform's adapted builder keeps the
     * parser.
     */
    public static PsiBuilder adapt_builder_(IElementType root, PsiBuilder builder, PsiParser parser, TokenSet[] extendsSets) {
        return new Builder(builder, extendsSets);
    }

    /** Index of the next token that is not whitespace or a comment. */
    public static int current_position_(PsiBuilder builder) {
        builder.getTokenType();
        return builder.rawTokenIndex();
    }

    public static boolean recursion_guard_(PsiBuilder builder, int level, String funcName) {
        if (level <= MAX_RECURSION_LEVEL) return true;
        builder.error("Maximum recursion level (" + MAX_RECURSION_LEVEL + ") reached in '" + funcName + "'");
        return false;
    }

    public static boolean empty_element_parsed_guard_(PsiBuilder builder, String funcName, int pos) {
        if (pos != current_position_(builder)) return true;
        // The platform's message goes on with the offset, as in "Empty element parsed in 'x' at
        // offset 12"; this one ends at the function name.
        builder.error("Empty element parsed in '" + funcName + "'");
        return false;
    }

    public static void addVariant(PsiBuilder builder, String text) {
        expect(builder, text);
    }

    public static boolean report_error_(PsiBuilder builder, boolean result) {
        if (!result) reportError(builder, state(builder).frames.peek());
        return result;
    }

    public static boolean nextTokenIs(PsiBuilder builder, IElementType type) {
        if (builder.getTokenType() == type) return true;
        expect(builder, name(type));
        return false;
    }

    public static boolean nextTokenIs(PsiBuilder builder, String frameName, IElementType... types) {
        IElementType next = builder.getTokenType();
        for (IElementType type : types) {
            if (next == type) return true;
        }
        if (frameName != null) {
            expect(builder, frameName);
        } else {
            for (IElementType type : types) expect(builder, name(type));
        }
        return false;
    }

    /**
     * Unlike the platform's smart check, a miss here records the token as an expected variant for
     * the next error message.
     */
    public static boolean nextTokenIsSmart(PsiBuilder builder, IElementType type) {
        return nextTokenIs(builder, type);
    }

    public static boolean consumeToken(PsiBuilder builder, IElementType type) {
        if (builder.getTokenType() == type) {
            advance(builder);
            return true;
        }
        expect(builder, name(type));
        return false;
    }

    /** A keyword: matched by the token's text, whatever its type. */
    public static boolean consumeToken(PsiBuilder builder, String text) {
        if (!builder.eof() && text.equals(builder.getTokenText())) {
            advance(builder);
            return true;
        }
        expect(builder, "'" + text + "'");
        return false;
    }

    /**
     * Unlike the platform's smart form, a miss here records the token as an expected variant, as
     * consumeToken does.
     */
    public static boolean consumeTokenSmart(PsiBuilder builder, IElementType type) {
        return consumeToken(builder, type);
    }

    /** The tokens in a row; a miss at index `pin` or later is reported and keeps what was consumed. */
    public static boolean consumeTokens(PsiBuilder builder, int pin, IElementType... types) {
        PsiBuilder.Marker marker = builder.mark();
        for (int i = 0; i < types.length; i++) {
            if (!consumeToken(builder, types[i])) {
                // Here a miss at or after the pin stops and returns false. The platform's version
                // keeps trying the later tokens once pinned and returns true. It also does no
                // rollback of its own, and it pins only when pin is above zero.
                if (pin >= 0 && i >= pin) {
                    marker.drop();
                    reportError(builder, state(builder).frames.peek());
                } else {
                    marker.rollbackTo();
                }
                return false;
            }
        }
        marker.drop();
        return true;
    }

    public static PsiBuilder.Marker enter_section_(PsiBuilder builder) {
        return enter(builder, _NONE_, null, null);
    }

    public static PsiBuilder.Marker enter_section_(PsiBuilder builder, int level, int modifiers) {
        return enter(builder, modifiers, null, null);
    }

    public static PsiBuilder.Marker enter_section_(PsiBuilder builder, int level, int modifiers, String frameName) {
        return enter(builder, modifiers, null, frameName);
    }

    public static PsiBuilder.Marker enter_section_(PsiBuilder builder, int level, int modifiers, IElementType type, String frameName) {
        return enter(builder, modifiers, type, frameName);
    }

    public static void exit_section_(PsiBuilder builder, PsiBuilder.Marker marker, IElementType type, boolean result) {
        exit_section_(builder, 0, marker, type, result, false, null);
    }

    public static void exit_section_(PsiBuilder builder, int level, PsiBuilder.Marker marker, boolean result, boolean pinned, Parser eatMore) {
        exit_section_(builder, level, marker, state(builder).frames.peek().type, result, pinned, eatMore);
    }

    /**
     * Success: done(type), or drop without a type. Failure: roll back, then with eatMore skip the tokens it
     * accepts into one error element; if it accepts none but the section had got past its first token, report
     * an error and move past that token. Pinned failure: an error where parsing stopped, eatMore skipping as
     * above, the node still done. The outermost section holds every token left.
     */
    public static void exit_section_(PsiBuilder builder, int level, PsiBuilder.Marker marker, IElementType type,
                                     boolean result, boolean pinned, Parser eatMore) {
        Builder state = state(builder);
        Frame frame = state.frames.pop();
        int reached = state.reached;
        state.reached = Math.max(frame.outerReached, reached);
        if ((frame.modifiers & (_AND_ | _NOT_)) != 0) {
            marker.rollbackTo();
            restore(state, frame);
            state.lookahead--;
            return;
        }
        if (!result && !pinned) {
            marker.rollbackTo();
            restore(state, frame);
            if (frame.name != null && state.lookahead == 0 && state.variantsAt == frame.start) {
                state.variants.subList(Math.min(frame.variantMark, state.variants.size()), state.variants.size()).clear();
                state.variants.add(frame.name);
            }
            if (eatMore != null && state.lookahead == 0 && !builder.eof() && !skip(builder, level, eatMore, frame)
                    && reached > frame.start) {
                builder.advanceLexer();
                reportError(builder, frame);
            }
            return;
        }
        if (!result && (eatMore == null || state.lookahead > 0 || builder.eof() || !skip(builder, level, eatMore, frame))) {
            reportError(builder, frame);
        }
        if (state.frames.isEmpty()) skip(builder, level, TRUE_CONDITION, null);
        close(state, frame, marker, type);
    }

    private static PsiBuilder.Marker enter(PsiBuilder builder, int modifiers, IElementType type, String frameName) {
        Builder state = state(builder);
        PsiBuilder.Marker marker = builder.mark();
        Frame frame = new Frame();
        frame.modifiers = modifiers;
        frame.type = type;
        frame.name = frameName;
        frame.start = current_position_(builder);
        Done done = state.lastDone;
        frame.left = (modifiers & _LEFT_) != 0 && done != null && done.end == frame.start ? done : null;
        frame.lastDone = done;
        frame.lastErrorAt = state.lastErrorAt;
        frame.outerReached = state.reached;
        frame.variantMark = state.variantsAt == frame.start ? state.variants.size() : 0;
        state.reached = frame.start;
        if ((modifiers & (_AND_ | _NOT_)) != 0) state.lookahead++;
        state.frames.push(frame);
        return marker;
    }

    private static void close(Builder state, Frame frame, PsiBuilder.Marker marker, IElementType type) {
        if (type == null) {
            marker.drop();
            return;
        }
        int end = current_position_(state);
        Done child = state.lastDone;
        if ((frame.modifiers & _COLLAPSE_) != 0 && child != null && child.start == frame.start && child.end == end
                && sameSet(state, child.type, type)) {
            marker.drop();
            return;
        }
        int start = frame.start;
        if (frame.left != null) {
            marker.drop();
            marker = frame.left.marker.precede();
            start = frame.left.start;
        }
        marker.done(type);
        state.lastDone = new Done(marker, type, start, end);
    }

    private static boolean sameSet(Builder state, IElementType a, IElementType b) {
        if (a == b) return true;
        for (TokenSet set : state.extendsSets) {
            if (set.contains(a) && set.contains(b)) return true;
        }
        return false;
    }

    /** Skips the tokens eatMore accepts into one error element; false when it accepts none. */
    private static boolean skip(PsiBuilder builder, int level, Parser eatMore, Frame frame) {
        if (builder.eof() || !eatMore.parse(builder, level + 1)) return false;
        String message = message(state(builder), frame);
        PsiBuilder.Marker junk = builder.mark();
        do {
            builder.advanceLexer();
        } while (!builder.eof() && eatMore.parse(builder, level + 1));
        junk.error(message);
        return true;
    }

    private static void restore(Builder state, Frame frame) {
        state.lastDone = frame.lastDone;
        state.lastErrorAt = frame.lastErrorAt;
    }

    private static void advance(PsiBuilder builder) {
        builder.advanceLexer();
        Builder state = state(builder);
        if (state.lookahead == 0) state.reached = Math.max(state.reached, current_position_(builder));
    }

    private static void reportError(PsiBuilder builder, Frame frame) {
        Builder state = state(builder);
        int at = current_position_(builder);
        if (state.lookahead > 0 || state.lastErrorAt == at) return;
        builder.error(message(state, frame));
        state.lastErrorAt = at;
    }

    /** "<what> expected": the variants expected at the current position, else the frame's name. */
    private static String message(Builder state, Frame frame) {
        List<String> what = state.variantsAt == current_position_(state) ? state.variants : List.of();
        if (what.isEmpty()) {
            if (frame == null || frame.name == null) return "unexpected token";
            what = List.of(frame.name);
        }
        int last = what.size() - 1;
        String list = last == 0 ? what.get(0) : String.join(", ", what.subList(0, last)) + " or " + what.get(last);
        // The platform's messages go on with the token found, as in "';' expected, got 'x'";
        // messages from this stub end at "expected".
        return list + " expected";
    }

    private static void expect(PsiBuilder builder, String what) {
        Builder state = state(builder);
        if (state.lookahead > 0) return;
        int at = current_position_(builder);
        if (state.variantsAt != at) {
            state.variants.clear();
            state.variantsAt = at;
        }
        if (!state.variants.contains(what)) state.variants.add(what);
    }

    private static String name(IElementType type) {
        String name = type.toString();
        return name.chars().allMatch(Character::isLetter) ? name : "'" + name + "'";
    }

    private static Builder state(PsiBuilder builder) {
        return (Builder) builder;
    }
}
