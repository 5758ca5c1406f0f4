/*
 * Builds the PSI tree for Slint source with a recursive-descent parser on top of PsiBuilder: parse
 * hands the root type to parseLight, which adapts the builder, opens a root section and reads a
 * Document as a run of top-level elements such as imports, structs, enums, globals, components and
 * exports. Each rule is a static method that takes the builder and a depth counter, brackets its
 * tokens with enter_section_ and exit_section_, and returns whether it matched. Alternatives are
 * tried in a fixed order, so an earlier rule that matches or pins keeps the later ones from being
 * tried. Once a rule passes its pin point it parses its remaining parts anyway and still returns
 * true, and negated lookahead rules are passed to exit_section_ to bound where a broken element
 * ends. Expressions go through Expression and Expression_0, which read one primary form and then
 * loop over operator tails, with a priority number deciding which operators may extend the current
 * operand.
 */
package me.zenrinor.slint.lang.parser;

import com.intellij.lang.ASTNode;
import com.intellij.lang.LightPsiParser;
import com.intellij.lang.PsiBuilder.Marker;
import com.intellij.lang.PsiBuilder;
import com.intellij.lang.PsiParser;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.tree.TokenSet;
import me.zenrinor.slint.lang.psi.SlintParserUtil;
import me.zenrinor.slint.lang.psi.SlintTypes;

import static me.zenrinor.slint.lang.psi.SlintParserUtil.*;
import static me.zenrinor.slint.lang.psi.SlintTypes.*;

/**
 * Recursive-descent parser for Slint source. Each rule method takes the builder and its nesting
 * depth, passes depth plus one to sub-rules, and returns whether it matched. A rule whose guard
 * fails at the start returns false without consuming anything.
 * <p>
 * result_ is set to false and then overwritten at once in each rule, which is what the
 * unused-assignment warning would flag.
 * The chained result_ assignments and the if-else chains are written this way on purpose; these
 * warnings are silenced rather than the code reshaped.
 */
@SuppressWarnings({"SimplifiableIfStatement", "UnusedAssignment"})
public class SlintParser implements PsiParser, LightPsiParser {

    // Entry point from the platform: parseLight builds the whole tree inside builder_, and
    // getTreeBuilt then closes the builder and returns the root node. The two must run in this
    // order, since the tree only exists once parseLight has closed the root section.
    public ASTNode parse(IElementType root_, PsiBuilder builder_) {
        parseLight(root_, builder_);
        return builder_.getTreeBuilt();
    }

    public void parseLight(IElementType root_, PsiBuilder builder_) {
        boolean result_;
        // The parameter is replaced by the adapted builder, and every call below uses the returned
        // object rather than the one passed in. EXTENDS_SETS_ goes along here, so the two groups
        // of node types it lists are known to the builder for the rest of the parse.
        builder_ = SlintParserUtil.adapt_builder_(root_, builder_, this, EXTENDS_SETS_);
        PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_, 0, 1, null);
        // The root marker opened just above must enclose the whole document, so parse_root_ runs
        // between enter_section_ and exit_section_ and its result decides how the root section is
        // closed.
        result_ = parse_root_(root_, builder_);
        // The root section is closed with TRUE_CONDITION as the last argument, whereas the other
        // rules in this class pass null or one of the negated lookahead rules in that place.
        SlintParserUtil.exit_section_(builder_, 0, marker_, root_, result_, true, SlintParserUtil.TRUE_CONDITION);
    }

    // Instance overload that starts the depth count at 0; it is protected and non-static, so a
    // subclass may replace the root rule while parseLight still calls it the same way.
    protected boolean parse_root_(IElementType root_, PsiBuilder builder_) {
        return parse_root_(root_, builder_, 0);
    }

    // The root rule is Document, entered at depth 1. Document always returns true, so an empty
    // file or one made only of unrecognised tokens still yields a root node.
    static boolean parse_root_(IElementType root_, PsiBuilder builder_, int level_) {
        return Document(builder_, level_ + 1);
    }

    // Two groups of node types handed to adapt_builder_ in parseLight: the first holds the
    // reference kinds, such as ComponentRef and QualifiedPropertyRef, and the second holds every
    // expression kind that Expression and its tail loop can produce, from AdditiveExpression to
    // UnaryExpression. A new expression node type would have to be added to the second set to be
    // grouped with the others.
    public static final TokenSet[] EXTENDS_SETS_ = new TokenSet[] {
            SlintParserUtil.create_token_set_(SlintTypes.ComponentRef, SlintTypes.FunctionRef,
                    SlintTypes.ModuleRef, SlintTypes.PropertyRef, SlintTypes.QualifiedPropertyRef,
                    SlintTypes.QualifiedTypeRef, SlintTypes.TypeRef),
            SlintParserUtil.create_token_set_(SlintTypes.AdditiveExpression, SlintTypes.ArrayAccessExpression,
                    SlintTypes.ArrayCreationExpression, SlintTypes.AssignmentExpression, SlintTypes.AtExpression,
                    SlintTypes.BooleanExpression, SlintTypes.ComparisonExpression, SlintTypes.Expression,
                    SlintTypes.FunctionInvocationExpression, SlintTypes.LiteralExpression, SlintTypes.MultiplicativeExpression,
                    SlintTypes.ObjectCreationExpression, SlintTypes.ParenthesizedExpression, SlintTypes.PropertyExpression,
                    SlintTypes.SelfAssignExpression, SlintTypes.TernaryExpression, SlintTypes.UnaryExpression),
    };

    /* ********************************************************** */
    // !(','|'}'|';')
    static boolean AliasNameRecover(PsiBuilder builder_, int level_) {
        if (!SlintParserUtil.recursion_guard_(builder_, level_, "AliasNameRecover")) return false;
        boolean result_;
        PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_, level_, 16);
        // The result is the negation of AliasNameRecover_0, so this rule holds while the next
        // token is none of ',', '}' or ';'. ExportSpecifier and ImportAlias pass it to
        // exit_section_, so a broken specifier such as an alias missing its name ends at the next
        // separator or closing brace instead of swallowing the rest of the list.
        result_ = !AliasNameRecover_0(builder_, level_ + 1);
        SlintParserUtil.exit_section_(builder_, level_, marker_, result_, false, null);
        return result_;
    }

    // ','|'}'|';'
    private static boolean AliasNameRecover_0(PsiBuilder builder_, int level_) {
        if (!SlintParserUtil.recursion_guard_(builder_, level_, "AliasNameRecover_0")) return false;
        boolean result_;
        // Three single-token alternatives are tried in turn; the first that matches ends the
        // chain, and false means the next token is none of the three.
        result_ = SlintParserUtil.consumeToken(builder_, SlintTypes.Comma);
        if (!result_) result_ = SlintParserUtil.consumeToken(builder_, SlintTypes.RBrace);
        if (!result_) result_ = SlintParserUtil.consumeToken(builder_, SlintTypes.Semicolon);
        return result_;
    }

    /* ********************************************************** */
    // Expression (',' Expression)* ','?
    static boolean ArrayElements(PsiBuilder builder_, int level_) {
        if (!SlintParserUtil.recursion_guard_(builder_, level_, "ArrayElements")) return false;
        boolean result_;
        PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_);
        // The list must start with one expression; the -1 priority lets that first element take
        // any operator tail, so "a + b, c" yields the elements "a + b" and "c".
        result_ = Expression(builder_, level_ + 1, -1);
        result_ = result_ && ArrayElements_1(builder_, level_ + 1);
        result_ = result_ && ArrayElements_2(builder_, level_ + 1);
        SlintParserUtil.exit_section_(builder_, marker_, null, result_);
        return result_;
    }

    // (',' Expression)*
    private static boolean ArrayElements_1(PsiBuilder builder_, int level_) {
        if (!SlintParserUtil.recursion_guard_(builder_, level_, "ArrayElements_1")) return false;
        int pos_;
        // Loop for a '*' repetition: pos_ records where each pass starts, a failed pass ends the
        // loop, and the rule returns true either way, so zero repetitions is a valid match. The
        // same loop shape appears in every '*' helper below.
        while (true) {
            pos_ = SlintParserUtil.current_position_(builder_);
            if (!ArrayElements_1_0(builder_, level_ + 1)) break;
            // Checked after a pass that matched: the position from before the pass goes to the
            // guard, and a false answer ends the loop, which keeps a pass that matched without
            // moving forward from repeating without end.
            if (!SlintParserUtil.empty_element_parsed_guard_(builder_, "ArrayElements_1", pos_)) break;
        }
        return true;
    }

    // ',' Expression
    private static boolean ArrayElements_1_0(PsiBuilder builder_, int level_) {
        if (!SlintParserUtil.recursion_guard_(builder_, level_, "ArrayElements_1_0")) return false;
        boolean result_;
        PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_);
        result_ = SlintParserUtil.consumeToken(builder_, SlintTypes.Comma);
        result_ = result_ && Expression(builder_, level_ + 1, -1);
        SlintParserUtil.exit_section_(builder_, marker_, null, result_);
        return result_;
    }

    // ','?
    private static boolean ArrayElements_2(PsiBuilder builder_, int level_) {
        if (!SlintParserUtil.recursion_guard_(builder_, level_, "ArrayElements_2")) return false;
        // Optional trailing comma: the result of consumeToken is ignored and true is returned, so
        // "[1, 2,]" and "[1, 2]" are both accepted.
        SlintParserUtil.consumeToken(builder_, SlintTypes.Comma);
        return true;
    }

    /* ********************************************************** */
    // '[' Type ']'
    public static boolean ArrayType(PsiBuilder builder_, int level_) {
        if (!SlintParserUtil.recursion_guard_(builder_, level_, "ArrayType")) return false;
        // Cheap first-token check before any marker is opened: if the next token is not '[' the
        // rule returns false at once and nothing is consumed or marked.
        if (!SlintParserUtil.nextTokenIs(builder_, SlintTypes.LBracket)) return false;
        boolean result_;
        PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_);
        result_ = SlintParserUtil.consumeToken(builder_, SlintTypes.LBracket);
        result_ = result_ && Type(builder_, level_ + 1);
        result_ = result_ && SlintParserUtil.consumeToken(builder_, SlintTypes.RBracket);
        SlintParserUtil.exit_section_(builder_, marker_, SlintTypes.ArrayType, result_);
        return result_;
    }

    /* ********************************************************** */
    // ObjectCreationExpressionWithSem|(CodeBlock ';'?)|ExpressionWithSem
    public static boolean BindingStatement(PsiBuilder builder_, int level_) {
        if (!SlintParserUtil.recursion_guard_(builder_, level_, "BindingStatement")) return false;
        boolean result_;
        // Every alternative ends up under one BindingStatement node, and the label "<binding
        // statement>" is what an error names when none of the three alternatives matches.
        PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_, level_, 0, SlintTypes.BindingStatement, "<binding statement>");
        // Order matters because CodeBlock pins on its opening '{': the object literal form, which
        // also starts with '{' but needs a ';' after its closing brace, is tried first, so "{ a: 1
        // };" becomes an object creation rather than a block. A plain expression such as "10px;"
        // falls through to ExpressionWithSem.
        result_ = ObjectCreationExpressionWithSem(builder_, level_ + 1);
        if (!result_) result_ = BindingStatement_1(builder_, level_ + 1);
        if (!result_) result_ = ExpressionWithSem(builder_, level_ + 1);
        // WhileIdentifier is handed to exit_section_, so after a failed binding the input is
        // skipped only while the next token is not '}', ';', an identifier or a keyword; the next
        // component element therefore starts at a clean boundary.
        SlintParserUtil.exit_section_(builder_, level_, marker_, result_, false, SlintParser::WhileIdentifier);
        return result_;
    }

    // (CodeBlock ';'?)
    private static boolean BindingStatement_1(PsiBuilder builder_, int level_) {
        if (!SlintParserUtil.recursion_guard_(builder_, level_, "BindingStatement_1")) return false;
        boolean result_;
        PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_);
        result_ = CodeBlock(builder_, level_ + 1);
        result_ = result_ && BindingStatement_1_1(builder_, level_ + 1);
        SlintParserUtil.exit_section_(builder_, marker_, null, result_);
        return result_;
    }

    // ';'?
    private static boolean BindingStatement_1_1(PsiBuilder builder_, int level_) {
        if (!SlintParserUtil.recursion_guard_(builder_, level_, "BindingStatement_1_1")) return false;
        SlintParserUtil.consumeToken(builder_, SlintTypes.Semicolon);
        return true;
    }

    /* ********************************************************** */
    // 'pure'? 'callback' Identifier CallbackBinding? ';'
    public static boolean Callback(PsiBuilder builder_, int level_) {
        if (!SlintParserUtil.recursion_guard_(builder_, level_, "Callback")) return false;
        boolean result_, pinned_;
        PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_, level_, 0, SlintTypes.Callback, "<callback>");
        // The optional 'pure' always succeeds, so the rule truly starts at the 'callback' keyword;
        // for "pure function f() {}" this rule consumes 'pure', fails on 'callback' before the
        // pin, and returns false, leaving the input to Function.
        result_ = Callback_0(builder_, level_ + 1);
        result_ = result_ && SlintParserUtil.consumeToken(builder_, "callback");
        // From here on the callback is committed: the rule returns true even if the name,
        // arguments or ';' are missing, and ComponentElement does not try later alternatives for
        // this input.
        pinned_ = result_; // pin = 2
        result_ = result_ && SlintParserUtil.report_error_(builder_, Identifier(builder_, level_ + 1));
        // Putting pinned_ first and result_ last keeps the call from being short-circuited: once
        // pinned, the optional binding is still parsed even when the name before it failed, and
        // only the overall result is lowered.
        result_ = pinned_ && SlintParserUtil.report_error_(builder_, Callback_3(builder_, level_ + 1)) && result_;
        result_ = pinned_ && SlintParserUtil.consumeToken(builder_, SlintTypes.Semicolon) && result_;
        SlintParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
        // Returning result_ || pinned_ reports a pinned but broken callback as matched, so the
        // loop in its component body keeps going instead of stopping at the damaged element.
        return result_ || pinned_;
    }

    // 'pure'?
    private static boolean Callback_0(PsiBuilder builder_, int level_) {
        if (!SlintParserUtil.recursion_guard_(builder_, level_, "Callback_0")) return false;
        SlintParserUtil.consumeToken(builder_, "pure");
        return true;
    }

    // CallbackBinding?
    private static boolean Callback_3(PsiBuilder builder_, int level_) {
        if (!SlintParserUtil.recursion_guard_(builder_, level_, "Callback_3")) return false;
        CallbackBinding(builder_, level_ + 1);
        return true;
    }

    /* ********************************************************** */
    // '(' (Type (',' Type)* ','?)? ')' ReturnType?
    public static boolean CallbackArgument(PsiBuilder builder_, int level_) {
        if (!SlintParserUtil.recursion_guard_(builder_, level_, "CallbackArgument")) return false;
        // The argument list must start with '('; without it the rule returns false before opening
        // a marker, which lets CallbackBinding move on to its '<=>' alternative.
        if (!SlintParserUtil.nextTokenIs(builder_, SlintTypes.LParent)) return false;
        boolean result_, pinned_;
        PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_, level_, 0, SlintTypes.CallbackArgument, null);
        result_ = SlintParserUtil.consumeToken(builder_, SlintTypes.LParent);
        pinned_ = result_;
        // Pinned on '(', so "(int, string" with no ')' still produces a CallbackArgument node; the
        // type list is optional and CallbackArgument_1 always returns true.
        result_ = result_ && SlintParserUtil.report_error_(builder_, CallbackArgument_1(builder_, level_ + 1));
        result_ = pinned_ && SlintParserUtil.report_error_(builder_, SlintParserUtil.consumeToken(builder_, SlintTypes.RParent))
                && result_;
        // The return type is optional as well, so for "(int)" this step succeeds on an empty match
        // and the rule reports true.
        result_ = pinned_ && CallbackArgument_3(builder_, level_ + 1) && result_;
        SlintParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
        return result_ || pinned_;
    }

    // (Type (',' Type)* ','?)?
    private static boolean CallbackArgument_1(PsiBuilder builder_, int level_) {
        if (!SlintParserUtil.recursion_guard_(builder_, level_, "CallbackArgument_1")) return false;
        // The inner list result is discarded on purpose: an empty pair "()" is a valid argument
        // list, so this wrapper always returns true.
        CallbackArgument_1_0(builder_, level_ + 1);
        return true;
    }

    // Type (',' Type)* ','?
    private static boolean CallbackArgument_1_0(PsiBuilder builder_, int level_) {
        if (!SlintParserUtil.recursion_guard_(builder_, level_, "CallbackArgument_1_0")) return false;
        boolean result_;
        PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_);
        result_ = Type(builder_, level_ + 1);
        result_ = result_ && CallbackArgument_1_0_1(builder_, level_ + 1);
        result_ = result_ && CallbackArgument_1_0_2(builder_, level_ + 1);
        SlintParserUtil.exit_section_(builder_, marker_, null, result_);
        return result_;
    }

    // (',' Type)*
    private static boolean CallbackArgument_1_0_1(PsiBuilder builder_, int level_) {
        if (!SlintParserUtil.recursion_guard_(builder_, level_, "CallbackArgument_1_0_1")) return false;
        int pos_;
        while (true) {
            pos_ = SlintParserUtil.current_position_(builder_);
            if (!CallbackArgument_1_0_1_0(builder_, level_ + 1)) break;
            if (!SlintParserUtil.empty_element_parsed_guard_(builder_, "CallbackArgument_1_0_1", pos_)) break;
        }
        return true;
    }

    // ',' Type
    private static boolean CallbackArgument_1_0_1_0(PsiBuilder builder_, int level_) {
        if (!SlintParserUtil.recursion_guard_(builder_, level_, "CallbackArgument_1_0_1_0")) return false;
        boolean result_;
        PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_);
        result_ = SlintParserUtil.consumeToken(builder_, SlintTypes.Comma);
        result_ = result_ && Type(builder_, level_ + 1);
        SlintParserUtil.exit_section_(builder_, marker_, null, result_);
        return result_;
    }

    // ','?
    private static boolean CallbackArgument_1_0_2(PsiBuilder builder_, int level_) {
        if (!SlintParserUtil.recursion_guard_(builder_, level_, "CallbackArgument_1_0_2")) return false;
        SlintParserUtil.consumeToken(builder_, SlintTypes.Comma);
        return true;
    }

    // ReturnType?
    private static boolean CallbackArgument_3(PsiBuilder builder_, int level_) {
        if (!SlintParserUtil.recursion_guard_(builder_, level_, "CallbackArgument_3")) return false;
        ReturnType(builder_, level_ + 1);
        return true;
    }

    /* ********************************************************** */
    // CallbackArgument|(DoubleArrow QualifiedPropertyRef)
    public static boolean CallbackBinding(PsiBuilder builder_, int level_) {
        if (!SlintParserUtil.recursion_guard_(builder_, level_, "CallbackBinding")) return false;
        // Both starting tokens are checked in one call; if the next token is neither '<=>' nor '('
        // the rule stops before opening its section and the label "<callback binding>" is given
        // for error messages.
        if (!SlintParserUtil.nextTokenIs(builder_, "<callback binding>", SlintTypes.DoubleArrow, SlintTypes.LParent)) return false;
        boolean result_;
        PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_, level_, 0, SlintTypes.CallbackBinding, "<callback binding>");
        // The two forms start with different tokens, so at most one of them can match;
        // CallbackArgument is tried first only because of its place in the grammar.
        result_ = CallbackArgument(builder_, level_ + 1);
        if (!result_) result_ = CallbackBinding_1(builder_, level_ + 1);
        SlintParserUtil.exit_section_(builder_, level_, marker_, result_, false, null);
        return result_;
    }

    // DoubleArrow QualifiedPropertyRef
    private static boolean CallbackBinding_1(PsiBuilder builder_, int level_) {
        if (!SlintParserUtil.recursion_guard_(builder_, level_, "CallbackBinding_1")) return false;
        boolean result_;
        PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_);
        result_ = SlintParserUtil.consumeToken(builder_, SlintTypes.DoubleArrow);
        result_ = result_ && QualifiedPropertyRef(builder_, level_ + 1);
        SlintParserUtil.exit_section_(builder_, marker_, null, result_);
        return result_;
    }

    /* ********************************************************** */
    // FunctionRef CallbackConnectionArguments? FatArrow CodeBlock ';'?
    public static boolean CallbackConnection(PsiBuilder builder_, int level_) {
        if (!SlintParserUtil.recursion_guard_(builder_, level_, "CallbackConnection")) return false;
        // A connection has to start with an identifier, the FunctionRef, so anything else is
        // rejected at once without opening a marker.
        if (!SlintParserUtil.nextTokenIs(builder_, SlintTypes.IDENTIFIER)) return false;
        boolean result_, pinned_;
        PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_, level_, 0, SlintTypes.CallbackConnection, null);
        // The name and the optional argument list are parsed before the pin, so for "Rectangle {
        // }" the name is read, '=>' is missing, and the rule returns false, which lets
        // SubComponent and PropertyBinding try the same tokens.
        result_ = FunctionRef(builder_, level_ + 1);
        result_ = result_ && CallbackConnection_1(builder_, level_ + 1);
        result_ = result_ && SlintParserUtil.consumeToken(builder_, SlintTypes.FatArrow);
        // The pin falls on '=>' (the third part), so "clicked =>" without a block is still
        // reported as a CallbackConnection and the error points at the missing block.
        pinned_ = result_; // pin = 3
        result_ = result_ && SlintParserUtil.report_error_(builder_, CodeBlock(builder_, level_ + 1));
        // The trailing ';' is optional: "clicked => { }" and "clicked => { };" give the same node.
        result_ = pinned_ && CallbackConnection_4(builder_, level_ + 1) && result_;
        SlintParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
        return result_ || pinned_;
    }

    // CallbackConnectionArguments?
    private static boolean CallbackConnection_1(PsiBuilder builder_, int level_) {
        if (!SlintParserUtil.recursion_guard_(builder_, level_, "CallbackConnection_1")) return false;
        CallbackConnectionArguments(builder_, level_ + 1);
        return true;
    }

    // ';'?
    private static boolean CallbackConnection_4(PsiBuilder builder_, int level_) {
        if (!SlintParserUtil.recursion_guard_(builder_, level_, "CallbackConnection_4")) return false;
        SlintParserUtil.consumeToken(builder_, SlintTypes.Semicolon);
        return true;
    }

    /* ********************************************************** */
    // '(' (LocalVariable (',' LocalVariable)* ','?)? ')'
    static boolean CallbackConnectionArguments(PsiBuilder builder_, int level_) {
        if (!SlintParserUtil.recursion_guard_(builder_, level_, "CallbackConnectionArguments")) return false;
        // This helper is not pinned, so "(a, b" with no closing ')' makes the whole argument list
        // fail, and CallbackConnection then fails before its '=>' pin.
        if (!SlintParserUtil.nextTokenIs(builder_, SlintTypes.LParent)) return false;
        boolean result_;
        PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_);
        result_ = SlintParserUtil.consumeToken(builder_, SlintTypes.LParent);
        result_ = result_ && CallbackConnectionArguments_1(builder_, level_ + 1);
        result_ = result_ && SlintParserUtil.consumeToken(builder_, SlintTypes.RParent);
        SlintParserUtil.exit_section_(builder_, marker_, null, result_);
        return result_;
    }

    // (LocalVariable (',' LocalVariable)* ','?)?
    private static boolean CallbackConnectionArguments_1(PsiBuilder builder_, int level_) {
        if (!SlintParserUtil.recursion_guard_(builder_, level_, "CallbackConnectionArguments_1")) return false;
        CallbackConnectionArguments_1_0(builder_, level_ + 1);
        return true;
    }

    // LocalVariable (',' LocalVariable)* ','?
    private static boolean CallbackConnectionArguments_1_0(PsiBuilder builder_, int level_) {
        if (!SlintParserUtil.recursion_guard_(builder_, level_, "CallbackConnectionArguments_1_0")) return false;
        boolean result_;
        PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_);
        // Each argument is a LocalVariable, which wraps a single identifier; "(x, y,)" yields two
        // LocalVariable nodes and the trailing comma is accepted.
        result_ = LocalVariable(builder_, level_ + 1);
        result_ = result_ && CallbackConnectionArguments_1_0_1(builder_, level_ + 1);
        result_ = result_ && CallbackConnectionArguments_1_0_2(builder_, level_ + 1);
        SlintParserUtil.exit_section_(builder_, marker_, null, result_);
        return result_;
    }

    // (',' LocalVariable)*
    private static boolean CallbackConnectionArguments_1_0_1(PsiBuilder builder_, int level_) {
        if (!SlintParserUtil.recursion_guard_(builder_, level_, "CallbackConnectionArguments_1_0_1")) return false;
        int pos_;
        while (true) {
            pos_ = SlintParserUtil.current_position_(builder_);
            if (!CallbackConnectionArguments_1_0_1_0(builder_, level_ + 1)) break;
            if (!SlintParserUtil.empty_element_parsed_guard_(builder_, "CallbackConnectionArguments_1_0_1", pos_)) break;
        }
        return true;
    }

    // ',' LocalVariable
    private static boolean CallbackConnectionArguments_1_0_1_0(PsiBuilder builder_, int level_) {
        if (!SlintParserUtil.recursion_guard_(builder_, level_, "CallbackConnectionArguments_1_0_1_0")) return false;
        boolean result_;
        PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_);
        result_ = SlintParserUtil.consumeToken(builder_, SlintTypes.Comma);
        result_ = result_ && LocalVariable(builder_, level_ + 1);
        SlintParserUtil.exit_section_(builder_, marker_, null, result_);
        return result_;
    }

    // ','?
    private static boolean CallbackConnectionArguments_1_0_2(PsiBuilder builder_, int level_) {
        if (!SlintParserUtil.recursion_guard_(builder_, level_, "CallbackConnectionArguments_1_0_2")) return false;
        SlintParserUtil.consumeToken(builder_, SlintTypes.Comma);
        return true;
    }

    /* ********************************************************** */
    // '@' 'children'
    public static boolean ChildrenPlaceholder(PsiBuilder builder_, int level_) {
        if (!SlintParserUtil.recursion_guard_(builder_, level_, "ChildrenPlaceholder")) return false;
        // Quick reject: without '@' next the rule leaves at once, which matters because
        // ComponentElement tries this rule first for every element in a body.
        if (!SlintParserUtil.nextTokenIs(builder_, SlintTypes.At)) return false;
        boolean result_, pinned_;
        PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_, level_, 0, SlintTypes.ChildrenPlaceholder, null);
        result_ = SlintParserUtil.consumeToken(builder_, SlintTypes.At);
        // Pinned right after '@', so "@foo" in a component body becomes a ChildrenPlaceholder node
        // with an error where 'children' was expected, rather than being tried as another element.
        pinned_ = result_;
        result_ = result_ && SlintParserUtil.consumeToken(builder_, "children");
        SlintParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
        return result_ || pinned_;
    }

    /* ********************************************************** */
    // '{' Statement* '}'
    public static boolean CodeBlock(PsiBuilder builder_, int level_) {
        if (!SlintParserUtil.recursion_guard_(builder_, level_, "CodeBlock")) return false;
        // Only '{' can start a block; the early return keeps the optional-block callers such as
        // BindingStatement from opening markers for other input.
        if (!SlintParserUtil.nextTokenIs(builder_, SlintTypes.LBrace)) return false;
        boolean result_, pinned_;
        PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_, level_, 0, SlintTypes.CodeBlock, null);
        result_ = SlintParserUtil.consumeToken(builder_, SlintTypes.LBrace);
        // The block commits on '{': a missing '}' is reported inside this CodeBlock node, and the
        // method still returns true.
        pinned_ = result_;
        // The statement loop always returns true, so report_error_ wraps a part that cannot fail;
        // the result_ chain then depends only on the braces.
        result_ = result_ && SlintParserUtil.report_error_(builder_, CodeBlock_1(builder_, level_ + 1));
        result_ = pinned_ && SlintParserUtil.consumeToken(builder_, SlintTypes.RBrace) && result_;
        SlintParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
        return result_ || pinned_;
    }

    // Statement*
    private static boolean CodeBlock_1(PsiBuilder builder_, int level_) {
        if (!SlintParserUtil.recursion_guard_(builder_, level_, "CodeBlock_1")) return false;
        int pos_;
        while (true) {
            pos_ = SlintParserUtil.current_position_(builder_);
            // A block body ends at the first token that does not start a ReturnStatement, an if
            // chain or an expression statement, normally the closing '}'.
            if (!Statement(builder_, level_ + 1)) break;
            if (!SlintParserUtil.empty_element_parsed_guard_(builder_, "CodeBlock_1", pos_)) break;
        }
        return true;
    }

    /* ********************************************************** */
    // Expression Expression?
    public static boolean ColorStop(PsiBuilder builder_, int level_) {
        if (!SlintParserUtil.recursion_guard_(builder_, level_, "ColorStop")) return false;
        boolean result_;
        PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_, level_, 0, SlintTypes.ColorStop, "<color stop>");
        // A stop is one expression optionally followed by a second one, so "a b" becomes one
        // ColorStop holding two expressions, while "a, b" becomes two stops.
        result_ = Expression(builder_, level_ + 1, -1);
        result_ = result_ && ColorStop_1(builder_, level_ + 1);
        SlintParserUtil.exit_section_(builder_, level_, marker_, result_, false, null);
        return result_;
    }

    // Expression?
    private static boolean ColorStop_1(PsiBuilder builder_, int level_) {
        if (!SlintParserUtil.recursion_guard_(builder_, level_, "ColorStop_1")) return false;
        // The second expression is optional and its result is ignored; a stop made of a single
        // expression is valid.
        Expression(builder_, level_ + 1, -1);
        return true;
    }


  // ColorStop (Comma ColorStop)* Comma?
  public static boolean ColorStops(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "ColorStops")) return false;
    Marker marker_ = SlintParserUtil.enter_section_(builder_, level_, 0, ColorStops, "<color stops>");
    // Starts with one stop, then any number of comma-led stops, then an optional trailing comma;
    // "a 0, b 1," gives two stops and consumes the last comma.
    boolean result_ = ColorStop(builder_, level_ + 1);
    result_ = result_ && ColorStops_1(builder_, level_ + 1);
    result_ = result_ && ColorStops_2(builder_, level_ + 1);
    SlintParserUtil.exit_section_(builder_, level_, marker_, result_, false, null);
    return result_;
  }

  // (Comma ColorStop)*
  private static boolean ColorStops_1(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "ColorStops_1")) return false;
    while (true) {
      int pos_ = SlintParserUtil.current_position_(builder_);
      if (!ColorStops_1_0(builder_, level_ + 1)) break;
      if (!SlintParserUtil.empty_element_parsed_guard_(builder_, "ColorStops_1", pos_)) break;
    }
    return true;
  }

  // Comma ColorStop
  private static boolean ColorStops_1_0(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "ColorStops_1_0")) return false;
    Marker marker_ = SlintParserUtil.enter_section_(builder_);
    // The comma and the following stop are bracketed together, so a trailing comma with no stop
    // after it fails this pass and ColorStops_2 then consumes the comma instead.
    boolean result_ = SlintParserUtil.consumeToken(builder_, Comma);
    result_ = result_ && ColorStop(builder_, level_ + 1);
    SlintParserUtil.exit_section_(builder_, marker_, null, result_);
    return result_;
  }

  // Comma?
  private static boolean ColorStops_2(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "ColorStops_2")) return false;
    SlintParserUtil.consumeToken(builder_, Comma);
    return true;
  }

  /* ********************************************************** */
  // ComponentModifier LBrace ComponentElement* RBrace
  public static boolean Component(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "Component")) return false;
    Marker marker_ = SlintParserUtil.enter_section_(builder_, level_, 0, Component, "<component>");
    // ComponentModifier covers 'export'? 'component' Name and the optional inherits clause, and
    // its true result is the pin: once the header is read, the body braces and elements are parsed
    // under this Component node whatever follows.
    boolean result_ = ComponentModifier(builder_, level_ + 1);
    boolean pinned_ = result_; // pin = 1
    // A missing '{' after the header is reported, but the element loop and the '}' check still run
    // because pinned_ is already true.
    result_ = result_ && SlintParserUtil.report_error_(builder_, SlintParserUtil.consumeToken(builder_, LBrace));
    result_ = pinned_ && SlintParserUtil.report_error_(builder_, Component_2(builder_, level_ + 1)) && result_;
    // The closing brace is checked last; at that point result_ carries any earlier failure, and
    // the method returns true either way because it is pinned.
    result_ = pinned_ && SlintParserUtil.consumeToken(builder_, RBrace) && result_;
    SlintParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  // ComponentElement*
  private static boolean Component_2(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "Component_2")) return false;
    while (true) {
      int pos_ = SlintParserUtil.current_position_(builder_);
      // Each pass tries one element through ComponentElement, whose own recovery may skip tokens;
      // the loop stops when no element matches, normally at the closing '}'.
      if (!ComponentElement(builder_, level_ + 1)) break;
      if (!SlintParserUtil.empty_element_parsed_guard_(builder_, "Component_2", pos_)) break;
    }
    return true;
  }

  /* ********************************************************** */
  // ChildrenPlaceholder
  //   | Property
  //   | Callback
  //   | Function
  //   | PropertyAnimation
  //   | CallbackConnection
  //   | Transitions
  //   | PropertyChanged
  //   | States
  //   | TwoWayBinding
  //   | ConditionalElement
  //   | RepetitionElement
  //   | SubComponent
  //   | PropertyBinding
  static boolean ComponentElement(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "ComponentElement")) return false;
    Marker marker_ = SlintParserUtil.enter_section_(builder_, level_, 0);
    // ChildrenPlaceholder is tried first since it is recognised by '@' alone; after it come the
    // keyword-led forms, and the identifier-led forms are left until the end because several of
    // them read the same leading identifier.
    boolean result_ = ChildrenPlaceholder(builder_, level_ + 1);
    if (!result_) result_ = Property(builder_, level_ + 1);
    if (!result_) result_ = Callback(builder_, level_ + 1);
    if (!result_) result_ = Function(builder_, level_ + 1);
    if (!result_) result_ = PropertyAnimation(builder_, level_ + 1);
    // CallbackConnection reads an identifier before it checks for '=>', and it is not pinned until
    // '=>' is found, so "width: 10px;" only costs it a failed attempt before later alternatives
    // get the same tokens.
    if (!result_) result_ = CallbackConnection(builder_, level_ + 1);
    if (!result_) result_ = Transitions(builder_, level_ + 1);
    if (!result_) result_ = PropertyChanged(builder_, level_ + 1);
    if (!result_) result_ = States(builder_, level_ + 1);
    // TwoWayBinding has to come before SubComponent and PropertyBinding: for "value <=>
    // other.value;" it pins on '<=>', while the two later rules would read "value" and then fail.
    if (!result_) result_ = TwoWayBinding(builder_, level_ + 1);
    if (!result_) result_ = ConditionalElement(builder_, level_ + 1);
    if (!result_) result_ = RepetitionElement(builder_, level_ + 1);
    // SubComponent needs a '{' after its component name, so "Text { }" and "label := Text { }"
    // match here, while "width: 10px;" fails at the ':' and falls through.
    if (!result_) result_ = SubComponent(builder_, level_ + 1);
    // PropertyBinding is last because it accepts any identifier followed by ':', the least
    // specific start among the alternatives.
    if (!result_) result_ = PropertyBinding(builder_, level_ + 1);
    // When no alternative matches, recoverWhileForComponentBody limits the skipped input: tokens
    // are passed over until one of '{', ';', '}', '@', an identifier or a keyword appears, so the
    // body loop resumes at the next likely element.
    SlintParserUtil.exit_section_(builder_, level_, marker_, result_, false, SlintParser::recoverWhileForComponentBody);
    return result_;
  }

  /* ********************************************************** */
  // 'export'? 'component' Identifier InheritDeclaration ?
  static boolean ComponentModifier(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "ComponentModifier")) return false;
    Marker marker_ = SlintParserUtil.enter_section_(builder_, level_, 0);
    // 'export' is optional and always succeeds; the pin is on 'component', so "export struct S {}"
    // fails here without pinning, and DocumentElement reaches Struct for it earlier anyway.
    boolean result_ = ComponentModifier_0(builder_, level_ + 1);
    result_ = result_ && SlintParserUtil.consumeToken(builder_, "component");
    boolean pinned_ = result_; // pin = 2
    result_ = result_ && SlintParserUtil.report_error_(builder_, Identifier(builder_, level_ + 1));
    // The inherits clause is optional, so "component App {" succeeds with the InheritDeclaration
    // helper matching nothing.
    result_ = pinned_ && ComponentModifier_3(builder_, level_ + 1) && result_;
    // recoverInherit lets a broken header, such as a missing name, skip tokens only up to the next
    // '{', so Component can still find the opening brace of the body.
    SlintParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, SlintParser::recoverInherit);
    return result_ || pinned_;
  }

  // 'export'?
  private static boolean ComponentModifier_0(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "ComponentModifier_0")) return false;
    SlintParserUtil.consumeToken(builder_, "export");
    return true;
  }

  // InheritDeclaration ?
  private static boolean ComponentModifier_3(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "ComponentModifier_3")) return false;
    InheritDeclaration(builder_, level_ + 1);
    return true;
  }

  /* ********************************************************** */
  // Identifier
  public static boolean ComponentRef(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "ComponentRef")) return false;
    // A component reference is one identifier wrapped in its own ComponentRef node, which
    // ExportSpecifier, ImportSpecifier, InheritDeclaration and SubComponent all rely on.
    if (!SlintParserUtil.nextTokenIs(builder_, IDENTIFIER)) return false;
    Marker marker_ = SlintParserUtil.enter_section_(builder_);
    boolean result_ = Identifier(builder_, level_ + 1);
    SlintParserUtil.exit_section_(builder_, marker_, ComponentRef, result_);
    return result_;
  }

  /* ********************************************************** */
  // 'if' Expression Colon ( SubComponent )
  public static boolean ConditionalElement(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "ConditionalElement")) return false;
    Marker marker_ = SlintParserUtil.enter_section_(builder_, level_, 0, ConditionalElement, "<conditional element>");
    // Pinned on the 'if' keyword, so a conditional element with a bad condition or missing ':' is
    // still kept as a ConditionalElement, and the sub-component after it is still parsed.
    boolean result_ = SlintParserUtil.consumeToken(builder_, "if");
    boolean pinned_ = result_; // pin = 1
    result_ = result_ && SlintParserUtil.report_error_(builder_, Expression(builder_, level_ + 1, -1));
    result_ = pinned_ && SlintParserUtil.report_error_(builder_, SlintParserUtil.consumeToken(builder_, Colon)) && result_;
    // The body has to be a SubComponent such as "Rectangle { }"; other component elements are not
    // accepted after the ':'.
    result_ = pinned_ && SubComponent(builder_, level_ + 1) && result_;
    SlintParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  /* ********************************************************** */
  // RawStringLiteral FatArrow ( Plurals | SimpleTrText)
  public static boolean ContextTr(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "ContextTr")) return false;
    // All three translation argument forms start with a string literal; this check rejects
    // anything else before any marker is opened.
    if (!SlintParserUtil.nextTokenIs(builder_, StringLiteral)) return false;
    Marker marker_ = SlintParserUtil.enter_section_(builder_, level_, 0, ContextTr, null);
    boolean result_ = RawStringLiteral(builder_, level_ + 1);
    result_ = result_ && SlintParserUtil.consumeToken(builder_, FatArrow);
    // The pin is on '=>', so a lone string such as "hello" fails here unpinned and TrArg then
    // tries Plurals and SimpleTrText on the same input.
    boolean pinned_ = result_; // pin = 2
    result_ = result_ && ContextTr_2(builder_, level_ + 1);
    SlintParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  // Plurals | SimpleTrText
  private static boolean ContextTr_2(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "ContextTr_2")) return false;
    // Plurals is tried before SimpleTrText because both start with a string: if SimpleTrText ran
    // first it would take the first string of '"one" | "many" % n' and leave the '|' unparsed.
    boolean result_ = Plurals(builder_, level_ + 1);
    if (!result_) result_ = SimpleTrText(builder_, level_ + 1);
    return result_;
  }

  /* ********************************************************** */
  // DocumentElement*
  static boolean Document(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "Document")) return false;
    while (true) {
      int pos_ = SlintParserUtil.current_position_(builder_);
      // Each pass parses one top-level element; a pass that fails ends the document loop, and
      // Document still returns true, so the root is built even for an unparseable file.
      if (!DocumentElement(builder_, level_ + 1)) break;
      if (!SlintParserUtil.empty_element_parsed_guard_(builder_, "Document", pos_)) break;
    }
    return true;
  }

  /* ********************************************************** */
  // Import
  //   | Struct
  //   | Enum
  //   | GlobalSingleton
  //   | Component
  //   | Export
  static boolean DocumentElement(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "DocumentElement")) return false;
    Marker marker_ = SlintParserUtil.enter_section_(builder_, level_, 0);
    // The ordered choice starts with import, struct, enum and global; each of these pins on its
    // own keyword, so a header such as "struct" commits to its rule as soon as it is seen.
    boolean result_ = Import(builder_, level_ + 1);
    if (!result_) result_ = Struct(builder_, level_ + 1);
    if (!result_) result_ = Enum(builder_, level_ + 1);
    if (!result_) result_ = GlobalSingleton(builder_, level_ + 1);
    if (!result_) result_ = Component(builder_, level_ + 1);
    // Export comes last because it pins on 'export' alone: tried earlier, "export struct S {}"
    // would be taken by Export and fail inside it, while here Struct, Enum, GlobalSingleton and
    // Component have already consumed their own optional 'export'.
    if (!result_) result_ = Export(builder_, level_ + 1);
    // On a failed element, recoverTopElement skips input until one of the top-level keywords
    // 'component', 'struct', 'enum', 'global', 'export' or 'import' is next, so one broken
    // declaration does not hide the ones after it.
    SlintParserUtil.exit_section_(builder_, level_, marker_, result_, false, SlintParser::recoverTopElement);
    return result_;
  }

  /* ********************************************************** */
  // 'else' 'if' Expression CodeBlock
  public static boolean ElseIfStatement(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "ElseIfStatement")) return false;
    Marker marker_ = SlintParserUtil.enter_section_(builder_, level_, 0, ElseIfStatement, "<else if statement>");
    // Both 'else' and 'if' must be present before the pin, so for "else { }" this rule reads
    // 'else', fails on '{' without pinning and returns false, which leaves the 'else' to
    // ElseStatement.
    boolean result_ = SlintParserUtil.consumeToken(builder_, "else");
    result_ = result_ && SlintParserUtil.consumeToken(builder_, "if");
    boolean pinned_ = result_; // pin = 2
    result_ = result_ && SlintParserUtil.report_error_(builder_, Expression(builder_, level_ + 1, -1));
    // Pinned after 'else if': a missing condition is reported and the block is still parsed, and
    // the rule returns true so the ElseIf loop goes on.
    result_ = pinned_ && CodeBlock(builder_, level_ + 1) && result_;
    SlintParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  /* ********************************************************** */
  // 'else' CodeBlock
  public static boolean ElseStatement(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "ElseStatement")) return false;
    Marker marker_ = SlintParserUtil.enter_section_(builder_, level_, 0, ElseStatement, "<else statement>");
    // Pinned on 'else', so "else" without a block becomes an ElseStatement node with an error
    // rather than being left for the enclosing statement list.
    boolean result_ = SlintParserUtil.consumeToken(builder_, "else");
    boolean pinned_ = result_; // pin = 1
    result_ = result_ && CodeBlock(builder_, level_ + 1);
    SlintParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  /* ********************************************************** */
  // 'export'? 'enum' Identifier LBrace (Identifier (Comma Identifier)* Comma? )? RBrace
  public static boolean Enum(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "Enum")) return false;
    Marker marker_ = SlintParserUtil.enter_section_(builder_, level_, 0, Enum, "<enum>");
    // As in Struct and GlobalSingleton, the optional 'export' is consumed before the keyword, and
    // the pin only falls on 'enum', so a declaration that begins with 'export' but is not an enum
    // is not committed here.
    boolean result_ = Enum_0(builder_, level_ + 1);
    result_ = result_ && SlintParserUtil.consumeToken(builder_, "enum");
    boolean pinned_ = result_; // pin = 2
    result_ = result_ && SlintParserUtil.report_error_(builder_, Identifier(builder_, level_ + 1));
    result_ = pinned_ && SlintParserUtil.report_error_(builder_, SlintParserUtil.consumeToken(builder_, LBrace)) && result_;
    // The value list is optional: "enum E {}" parses, and Enum_4 returns true even when no
    // identifier follows the '{'.
    result_ = pinned_ && SlintParserUtil.report_error_(builder_, Enum_4(builder_, level_ + 1)) && result_;
    result_ = pinned_ && SlintParserUtil.consumeToken(builder_, RBrace) && result_;
    SlintParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  // 'export'?
  private static boolean Enum_0(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "Enum_0")) return false;
    SlintParserUtil.consumeToken(builder_, "export");
    return true;
  }

  // (Identifier (Comma Identifier)* Comma? )?
  private static boolean Enum_4(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "Enum_4")) return false;
    Enum_4_0(builder_, level_ + 1);
    return true;
  }

  // Identifier (Comma Identifier)* Comma?
  private static boolean Enum_4_0(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "Enum_4_0")) return false;
    Marker marker_ = SlintParserUtil.enter_section_(builder_);
    boolean result_ = Identifier(builder_, level_ + 1);
    // Values are plain identifiers separated by commas; "{ A, B, }" gives two values and the
    // trailing comma is consumed by Enum_4_0_2.
    result_ = result_ && Enum_4_0_1(builder_, level_ + 1);
    result_ = result_ && Enum_4_0_2(builder_, level_ + 1);
    SlintParserUtil.exit_section_(builder_, marker_, null, result_);
    return result_;
  }

  // (Comma Identifier)*
  private static boolean Enum_4_0_1(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "Enum_4_0_1")) return false;
    while (true) {
      int pos_ = SlintParserUtil.current_position_(builder_);
      if (!Enum_4_0_1_0(builder_, level_ + 1)) break;
      if (!SlintParserUtil.empty_element_parsed_guard_(builder_, "Enum_4_0_1", pos_)) break;
    }
    return true;
  }

  // Comma Identifier
  private static boolean Enum_4_0_1_0(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "Enum_4_0_1_0")) return false;
    Marker marker_ = SlintParserUtil.enter_section_(builder_);
    boolean result_ = SlintParserUtil.consumeToken(builder_, Comma);
    result_ = result_ && Identifier(builder_, level_ + 1);
    SlintParserUtil.exit_section_(builder_, marker_, null, result_);
    return result_;
  }

  // Comma?
  private static boolean Enum_4_0_2(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "Enum_4_0_2")) return false;
    SlintParserUtil.consumeToken(builder_, Comma);
    return true;
  }

  /* ********************************************************** */
  // 'export' ( ExportType | ExportModule )
  public static boolean Export(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "Export")) return false;
    Marker marker_ = SlintParserUtil.enter_section_(builder_, level_, 0, Export, "<export>");
    // Pinned on 'export', so any 'export' that reached this rule, for instance one followed by an
    // unknown word, becomes an Export node with an error instead of a failed top-level element.
    boolean result_ = SlintParserUtil.consumeToken(builder_, "export");
    boolean pinned_ = result_; // pin = 1
    result_ = result_ && Export_1(builder_, level_ + 1);
    SlintParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  // ExportType | ExportModule
  private static boolean Export_1(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "Export_1")) return false;
    // ExportType needs '{' and ExportModule needs '*', so the two never compete for the same
    // input.
    boolean result_ = ExportType(builder_, level_ + 1);
    if (!result_) result_ = ExportModule(builder_, level_ + 1);
    return result_;
  }

  /* ********************************************************** */
  // 'as' Identifier
  public static boolean ExportAlias(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "ExportAlias")) return false;
    Marker marker_ = SlintParserUtil.enter_section_(builder_, level_, 0, ExportAlias, "<export alias>");
    // Pinned on 'as', so "as" with no name after it still yields an ExportAlias node and the error
    // is placed at the missing identifier.
    boolean result_ = SlintParserUtil.consumeToken(builder_, "as");
    boolean pinned_ = result_; // pin = 1
    result_ = result_ && Identifier(builder_, level_ + 1);
    SlintParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  /* ********************************************************** */
  // Star 'from' ModuleRef Semicolon
  public static boolean ExportModule(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "ExportModule")) return false;
    // The '*' check runs before any marker is opened; "export * from \"m.slint\";" is the only
    // shape this rule accepts.
    if (!SlintParserUtil.nextTokenIs(builder_, Star)) return false;
    Marker marker_ = SlintParserUtil.enter_section_(builder_, level_, 0, ExportModule, null);
    boolean result_ = SlintParserUtil.consumeToken(builder_, Star);
    boolean pinned_ = result_; // pin = 1
    // Once '*' is read every remaining part is attempted in order: the 'from' keyword, the module
    // string and the ';'; each failure lowers result_ but the node is kept because the rule is
    // pinned.
    result_ = result_ && SlintParserUtil.report_error_(builder_, SlintParserUtil.consumeToken(builder_, "from"));
    result_ = pinned_ && SlintParserUtil.report_error_(builder_, ModuleRef(builder_, level_ + 1)) && result_;
    result_ = pinned_ && SlintParserUtil.consumeToken(builder_, Semicolon) && result_;
    SlintParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  /* ********************************************************** */
  // ComponentRef ExportAlias?
  public static boolean ExportSpecifier(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "ExportSpecifier")) return false;
    Marker marker_ = SlintParserUtil.enter_section_(builder_, level_, 0, ExportSpecifier, "<export specifier>");
    // The exported name is a ComponentRef, so the same reference node type serves both imports and
    // exports.
    boolean result_ = ComponentRef(builder_, level_ + 1);
    result_ = result_ && ExportSpecifier_1(builder_, level_ + 1);
    // AliasNameRecover bounds a broken specifier to the next ',', '}' or ';', so the specifier
    // loop in ExportType can continue with the next entry.
    SlintParserUtil.exit_section_(builder_, level_, marker_, result_, false, SlintParser::AliasNameRecover);
    return result_;
  }

  // ExportAlias?
  private static boolean ExportSpecifier_1(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "ExportSpecifier_1")) return false;
    ExportAlias(builder_, level_ + 1);
    return true;
  }

  /* ********************************************************** */
  // LBrace ExportSpecifier (Comma ExportSpecifier)* Comma? RBrace
  public static boolean ExportType(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "ExportType")) return false;
    if (!SlintParserUtil.nextTokenIs(builder_, LBrace)) return false;
    Marker marker_ = SlintParserUtil.enter_section_(builder_, level_, 0, ExportType, null);
    boolean result_ = SlintParserUtil.consumeToken(builder_, LBrace);
    // Pinned on '{': every specifier, the optional trailing comma and the closing '}' are then
    // attempted whatever fails before them.
    boolean pinned_ = result_; // pin = 1
    result_ = result_ && SlintParserUtil.report_error_(builder_, ExportSpecifier(builder_, level_ + 1));
    result_ = pinned_ && SlintParserUtil.report_error_(builder_, ExportType_2(builder_, level_ + 1)) && result_;
    result_ = pinned_ && SlintParserUtil.report_error_(builder_, ExportType_3(builder_, level_ + 1)) && result_;
    // No 'from' clause or ';' follows the closing brace in this form; "export { A, B as C }" ends
    // here.
    result_ = pinned_ && SlintParserUtil.consumeToken(builder_, RBrace) && result_;
    SlintParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  // (Comma ExportSpecifier)*
  private static boolean ExportType_2(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "ExportType_2")) return false;
    while (true) {
      int pos_ = SlintParserUtil.current_position_(builder_);
      if (!ExportType_2_0(builder_, level_ + 1)) break;
      if (!SlintParserUtil.empty_element_parsed_guard_(builder_, "ExportType_2", pos_)) break;
    }
    return true;
  }

  // Comma ExportSpecifier
  private static boolean ExportType_2_0(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "ExportType_2_0")) return false;
    Marker marker_ = SlintParserUtil.enter_section_(builder_);
    boolean result_ = SlintParserUtil.consumeToken(builder_, Comma);
    result_ = result_ && ExportSpecifier(builder_, level_ + 1);
    SlintParserUtil.exit_section_(builder_, marker_, null, result_);
    return result_;
  }

  // Comma?
  private static boolean ExportType_3(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "ExportType_3")) return false;
    SlintParserUtil.consumeToken(builder_, Comma);
    return true;
  }

  /* ********************************************************** */
  // Expression ExpressionStatement_1
  public static boolean ExpressionStatement(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "ExpressionStatement")) return false;
    Marker marker_ = SlintParserUtil.enter_section_(builder_, level_, 0, ExpressionStatement, "<expression statement>");
    // A statement is committed as soon as any expression is read, so the separator check that
    // follows only affects the reported error, not whether the statement is kept.
    boolean result_ = Expression(builder_, level_ + 1, -1);
    boolean pinned_ = result_; // pin = 1
    // The expression must be followed by one or more ';' or by a closing '}', so the last
    // statement of a block may omit its semicolon; "{ a = 1; b = 2 }" gives two expression
    // statements.
    result_ = result_ && ExpressionStatement_1(builder_, level_ + 1);
    SlintParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }


  private static boolean ExpressionStatement_1(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "ExpressionStatement_1")) return false;
    boolean result_ = false;
    PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_);
    // The semicolon alternative is tried first; the '}' alternative only applies when no ';'
    // follows the expression.
    result_ = ExpressionStatement_1_0(builder_, level_ + 1);
    if (!result_) result_ = ExpressionStatement_1_1(builder_, level_ + 1);
    SlintParserUtil.exit_section_(builder_, marker_, null, result_);
    return result_;
  }

  // Semicolon+
  private static boolean ExpressionStatement_1_0(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "ExpressionStatement_1_0")) return false;
    boolean result_ = false;
    PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_);
    // At least one ';' is required here, and the while loop below then consumes any further ones,
    // so "x;;;" ends its statement after the third semicolon.
    result_ = SlintParserUtil.consumeToken(builder_, SlintTypes.Semicolon);
    while (result_) {
      int pos_ = SlintParserUtil.current_position_(builder_);
      if (!SlintParserUtil.consumeToken(builder_, SlintTypes.Semicolon)) break;
      if (!SlintParserUtil.empty_element_parsed_guard_(builder_, "ExpressionStatement_1_0", pos_)) break;
    }
    SlintParserUtil.exit_section_(builder_, marker_, null, result_);
    return result_;
  }

  // &RBrace
  private static boolean ExpressionStatement_1_1(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "ExpressionStatement_1_1")) return false;
    boolean result_ = false;
    PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_, level_, 8);
    // This alternative is only reached when no ';' followed the expression, and here the next
    // token has to be the closing '}'.
    result_ = SlintParserUtil.consumeToken(builder_, SlintTypes.RBrace);
    SlintParserUtil.exit_section_(builder_, level_, marker_, result_, false, null);
    return result_;
  }

  static boolean ExpressionWithSem(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "ExpressionWithSem")) return false;
    boolean result_ = false;
    PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_);
    // Unlike ExpressionStatement this helper is not pinned, so an expression without a ';' after
    // it makes the whole alternative fail inside BindingStatement.
    result_ = Expression(builder_, level_ + 1, -1);
    result_ = result_ && SlintParserUtil.consumeToken(builder_, SlintTypes.Semicolon);
    SlintParserUtil.exit_section_(builder_, marker_, null, result_);
    return result_;
  }

  static boolean FieldDeclaration(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "FieldDeclaration")) return false;
    // A field must start with an identifier; "name: string" gives an Identifier, a ':' and a Type,
    // with no node of its own because this rule is private to the grammar.
    if (!SlintParserUtil.nextTokenIs(builder_, SlintTypes.IDENTIFIER)) return false;
    boolean result_ = false;
    PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_);
    result_ = Identifier(builder_, level_ + 1);
    result_ = result_ && SlintParserUtil.consumeToken(builder_, SlintTypes.Colon);
    result_ = result_ && Type(builder_, level_ + 1);
    SlintParserUtil.exit_section_(builder_, marker_, null, result_);
    return result_;
  }

  // FieldDeclaration (comma FieldDeclaration)* comma?
  static boolean FieldDeclarations(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "FieldDeclarations")) return false;
    // FieldDeclarations is used by StructBody, UnnamedType and FunctionArguments; the identifier
    // check lets the loops in those callers stop at once on ')' or '}'.
    if (!SlintParserUtil.nextTokenIs(builder_, SlintTypes.IDENTIFIER)) return false;
    boolean result_ = false;
    PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_);
    // One field, then comma-led fields, then an optional trailing comma, so "{ a: int, b: string,
    // }" is a single FieldDeclarations run.
    result_ = FieldDeclaration(builder_, level_ + 1);
    result_ = result_ && FieldDeclarations_1(builder_, level_ + 1);
    result_ = result_ && FieldDeclarations_2(builder_, level_ + 1);
    SlintParserUtil.exit_section_(builder_, marker_, null, result_);
    return result_;
  }

  // (comma FieldDeclaration)*
  private static boolean FieldDeclarations_1(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "FieldDeclarations_1")) return false;
    while (true) {
      int pos_ = SlintParserUtil.current_position_(builder_);
      if (!FieldDeclarations_1_0(builder_, level_ + 1)) break;
      if (!SlintParserUtil.empty_element_parsed_guard_(builder_, "FieldDeclarations_1", pos_)) break;
    }
    return true;
  }

  // comma FieldDeclaration
  private static boolean FieldDeclarations_1_0(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "FieldDeclarations_1_0")) return false;
    boolean result_ = false;
    PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_);
    result_ = SlintParserUtil.consumeToken(builder_, SlintTypes.Comma);
    result_ = result_ && FieldDeclaration(builder_, level_ + 1);
    SlintParserUtil.exit_section_(builder_, marker_, null, result_);
    return result_;
  }

  // comma?
  private static boolean FieldDeclarations_2(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "FieldDeclarations_2")) return false;
    SlintParserUtil.consumeToken(builder_, SlintTypes.Comma);
    return true;
  }

  public static boolean Function(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "Function")) return false;
    boolean result_ = false;
    boolean pinned_ = false;
    PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_, level_, 0, SlintTypes.Function, "<function>");
    // FunctionModifiers is optional, so 'function' may be the first token; the pin falls only
    // after the name, on the third part.
    result_ = Function_0(builder_, level_ + 1);
    result_ = result_ && SlintParserUtil.consumeToken(builder_, "function");
    result_ = result_ && Identifier(builder_, level_ + 1);
    // The function commits once 'function' and its name are read: missing arguments, return type
    // or body are then reported inside the Function node.
    pinned_ = result_; // pin = 3
    // The argument list is wrapped in report_error_, so "function f {}" gives an error at the
    // missing '(' and parsing continues with the optional return type and the body.
    result_ = result_ && SlintParserUtil.report_error_(builder_, FunctionArguments(builder_, level_ + 1));
    result_ = pinned_ && SlintParserUtil.report_error_(builder_, Function_4(builder_, level_ + 1)) && result_;
    result_ = pinned_ && CodeBlock(builder_, level_ + 1) && result_;
    SlintParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  // FunctionModifiers?
  private static boolean Function_0(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "Function_0")) return false;
    FunctionModifiers(builder_, level_ + 1);
    return true;
  }

  // ReturnType?
  private static boolean Function_4(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "Function_4")) return false;
    ReturnType(builder_, level_ + 1);
    return true;
  }

  // LParent FieldDeclarations* RParent
  static boolean FunctionArguments(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "FunctionArguments")) return false;
    if (!SlintParserUtil.nextTokenIs(builder_, SlintTypes.LParent)) return false;
    boolean result_ = false;
    boolean pinned_ = false;
    PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_, level_, 0);
    // Pinned on '(': the field lists and the ')' are then attempted even if one part fails, and
    // the method returns true.
    result_ = SlintParserUtil.consumeToken(builder_, SlintTypes.LParent);
    pinned_ = result_; // pin = 1
    result_ = result_ && SlintParserUtil.report_error_(builder_, FunctionArguments_1(builder_, level_ + 1));
    result_ = pinned_ && SlintParserUtil.consumeToken(builder_, SlintTypes.RParent) && result_;
    SlintParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  // FieldDeclarations*
  private static boolean FunctionArguments_1(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "FunctionArguments_1")) return false;
    while (true) {
      int pos_ = SlintParserUtil.current_position_(builder_);
      // Each pass takes a whole FieldDeclarations run, which already handles commas, so "(a: int,
      // b: int)" is read in one pass.
      if (!FieldDeclarations(builder_, level_ + 1)) break;
      if (!SlintParserUtil.empty_element_parsed_guard_(builder_, "FunctionArguments_1", pos_)) break;
    }
    return true;
  }

  static boolean FunctionModifiers(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "FunctionModifiers")) return false;
    boolean result_ = false;
    PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_);
    // The two modifier orders are separate alternatives: "public pure" matches the first, while
    // "pure public" and a lone "pure" fail the first and match the second.
    result_ = FunctionModifiers_0(builder_, level_ + 1);
    if (!result_) result_ = FunctionModifiers_1(builder_, level_ + 1);
    SlintParserUtil.exit_section_(builder_, marker_, null, result_);
    return result_;
  }

  // ('public'|'protected') 'pure'?
  private static boolean FunctionModifiers_0(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "FunctionModifiers_0")) return false;
    boolean result_ = false;
    PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_);
    result_ = FunctionModifiers_0_0(builder_, level_ + 1);
    result_ = result_ && FunctionModifiers_0_1(builder_, level_ + 1);
    SlintParserUtil.exit_section_(builder_, marker_, null, result_);
    return result_;
  }

  // 'public'|'protected'
  private static boolean FunctionModifiers_0_0(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "FunctionModifiers_0_0")) return false;
    boolean result_ = false;
    result_ = SlintParserUtil.consumeToken(builder_, "public");
    if (!result_) result_ = SlintParserUtil.consumeToken(builder_, "protected");
    return result_;
  }

  // 'pure'?
  private static boolean FunctionModifiers_0_1(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "FunctionModifiers_0_1")) return false;
    SlintParserUtil.consumeToken(builder_, "pure");
    return true;
  }

  // 'pure' ('public'|'protected')?
  private static boolean FunctionModifiers_1(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "FunctionModifiers_1")) return false;
    boolean result_ = false;
    PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_);
    // The 'pure' keyword leads this form, and the visibility after it is optional, so a lone
    // "pure" before 'function' is accepted here.
    result_ = SlintParserUtil.consumeToken(builder_, "pure");
    result_ = result_ && FunctionModifiers_1_1(builder_, level_ + 1);
    SlintParserUtil.exit_section_(builder_, marker_, null, result_);
    return result_;
  }

  // FunctionModifiers_1_1_0?
  private static boolean FunctionModifiers_1_1(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "FunctionModifiers_1_1")) return false;
    FunctionModifiers_1_1_0(builder_, level_ + 1);
    return true;
  }

  // 'public'|'protected'
  private static boolean FunctionModifiers_1_1_0(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "FunctionModifiers_1_1_0")) return false;
    boolean result_ = false;
    result_ = SlintParserUtil.consumeToken(builder_, "public");
    if (!result_) result_ = SlintParserUtil.consumeToken(builder_, "protected");
    return result_;
  }

  // Identifier
  public static boolean FunctionRef(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "FunctionRef")) return false;
    // Like ComponentRef and PropertyRef, a FunctionRef is one identifier wrapped in a node of its
    // own type.
    if (!SlintParserUtil.nextTokenIs(builder_, SlintTypes.IDENTIFIER)) return false;
    boolean result_ = false;
    PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_);
    result_ = Identifier(builder_, level_ + 1);
    SlintParserUtil.exit_section_(builder_, marker_, SlintTypes.FunctionRef, result_);
    return result_;
  }

  public static boolean GlobalSingleton(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "GlobalSingleton")) return false;
    boolean result_ = false;
    boolean pinned_ = false;
    PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_, level_, 0, SlintTypes.GlobalSingleton, "<global singleton>");
    // The optional 'export' is parsed first and the pin falls on 'global', so 'export component'
    // is not committed here and reaches Component.
    result_ = GlobalSingleton_0(builder_, level_ + 1);
    result_ = result_ && SlintParserUtil.consumeToken(builder_, "global");
    pinned_ = result_; // pin = 2
    result_ = result_ && SlintParserUtil.report_error_(builder_, Identifier(builder_, level_ + 1));
    result_ = pinned_ && SlintParserUtil.report_error_(builder_, SlintParserUtil.consumeToken(builder_, SlintTypes.LBrace)) && result_;
    // A global's body reuses ComponentElement, so it accepts the same members as a component body,
    // including sub-components.
    result_ = pinned_ && SlintParserUtil.report_error_(builder_, GlobalSingleton_4(builder_, level_ + 1)) && result_;
    result_ = pinned_ && SlintParserUtil.consumeToken(builder_, SlintTypes.RBrace) && result_;
    SlintParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  // 'export'?
  private static boolean GlobalSingleton_0(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "GlobalSingleton_0")) return false;
    SlintParserUtil.consumeToken(builder_, "export");
    return true;
  }

  // ComponentElement*
  private static boolean GlobalSingleton_4(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "GlobalSingleton_4")) return false;
    while (true) {
      int pos_ = SlintParserUtil.current_position_(builder_);
      // The loop ends when ComponentElement fails; its recovery has by then stopped at a token
      // such as '}', which the closing brace check then consumes.
      if (!ComponentElement(builder_, level_ + 1)) break;
      if (!SlintParserUtil.empty_element_parsed_guard_(builder_, "GlobalSingleton_4", pos_)) break;
    }
    return true;
  }

  static boolean Identifier(PsiBuilder builder_, int level_) {
    // No depth guard and no marker: this just consumes one IDENTIFIER token, and callers that need
    // a node wrap it in their own section.
    return SlintParserUtil.consumeToken(builder_, SlintTypes.IDENTIFIER);
  }

  // IfStatement ElseIfStatement* ElseStatement?
  static boolean IfElseStatement(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "IfElseStatement")) return false;
    boolean result_ = false;
    boolean pinned_ = false;
    PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_, level_, 0);
    // The whole chain commits once the leading IfStatement has matched; the else-if loop and the
    // optional else are then tried and the rule still returns true.
    result_ = IfStatement(builder_, level_ + 1);
    pinned_ = result_;
    result_ = result_ && SlintParserUtil.report_error_(builder_, IfElseStatement_1(builder_, level_ + 1));
    // ElseStatement is tried only after the ElseIf loop stops, so "else if x { } else { }" gives
    // one ElseIfStatement followed by one ElseStatement.
    result_ = pinned_ && IfElseStatement_2(builder_, level_ + 1) && result_;
    SlintParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  // ElseIfStatement*
  private static boolean IfElseStatement_1(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "IfElseStatement_1")) return false;
    while (true) {
      int pos_ = SlintParserUtil.current_position_(builder_);
      if (!IfElseStatement_1_0(builder_, level_ + 1)) break;
      if (!SlintParserUtil.empty_element_parsed_guard_(builder_, "IfElseStatement_1", pos_)) break;
    }
    return true;
  }

  // ElseIfStatement
  private static boolean IfElseStatement_1_0(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "IfElseStatement_1_0")) return false;
    boolean result_ = false;
    PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_);
    // Each ElseIfStatement attempt is wrapped in its own section, so a lone 'else' that
    // ElseIfStatement rejects is left for IfElseStatement_2.
    result_ = ElseIfStatement(builder_, level_ + 1);
    SlintParserUtil.exit_section_(builder_, marker_, null, result_);
    return result_;
  }

  // ElseStatement?
  private static boolean IfElseStatement_2(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "IfElseStatement_2")) return false;
    ElseStatement(builder_, level_ + 1);
    return true;
  }

  public static boolean IfStatement(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "IfStatement")) return false;
    boolean result_ = false;
    boolean pinned_ = false;
    PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_, level_, 0, SlintTypes.IfStatement, "<if statement>");
    // Pinned on 'if': a bad condition is reported and the block is still parsed under this
    // IfStatement node.
    result_ = SlintParserUtil.consumeToken(builder_, "if");
    pinned_ = result_; // pin = 1
    result_ = result_ && SlintParserUtil.report_error_(builder_, Expression(builder_, level_ + 1, -1));
    // The condition is parsed at priority -1 and stops at the '{' because no expression tail
    // starts with a brace, so "if a > b { }" splits into the expression "a > b" and the block.
    result_ = pinned_ && CodeBlock(builder_, level_ + 1) && result_;
    SlintParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  public static boolean ImageUrl(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "ImageUrl")) return false;
    boolean result_ = false;
    boolean pinned_ = false;
    PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_, level_, 0, SlintTypes.ImageUrl, "<image url>");
    // Pinned on 'image-url', so a broken argument list stays inside an ImageUrl node rather than
    // ending the enclosing '@' expression.
    result_ = SlintParserUtil.consumeToken(builder_, "image-url");
    pinned_ = result_; // pin = 1
    result_ = result_ && ImageUrlArgs(builder_, level_ + 1);
    SlintParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  // LParent RawStringLiteral NineSlice? RParent
  static boolean ImageUrlArgs(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "ImageUrlArgs")) return false;
    boolean result_ = false;
    boolean pinned_ = false;
    PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_, level_, 0);
    // Pinned on '(': the path string, the optional nine-slice part and the ')' are all attempted
    // even if one of them fails.
    result_ = SlintParserUtil.consumeToken(builder_, SlintTypes.LParent);
    pinned_ = result_; // pin = 1
    result_ = result_ && SlintParserUtil.report_error_(builder_, RawStringLiteral(builder_, level_ + 1));
    result_ = pinned_ && SlintParserUtil.report_error_(builder_, ImageUrlArgs_2(builder_, level_ + 1)) && result_;
    result_ = pinned_ && SlintParserUtil.consumeToken(builder_, SlintTypes.RParent) && result_;
    // RP limits skipped input to the next ';', '}' or ')', so a broken image-url call does not
    // swallow the rest of the binding.
    SlintParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, SlintParser::RP);
    return result_ || pinned_;
  }

  // NineSlice?
  private static boolean ImageUrlArgs_2(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "ImageUrlArgs_2")) return false;
    NineSlice(builder_, level_ + 1);
    return true;
  }

  public static boolean Import(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "Import")) return false;
    boolean result_ = false;
    boolean pinned_ = false;
    PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_, level_, 0, SlintTypes.Import, "<import>");
    // Pinned on 'import', so an import with a broken body still gives an Import node, and the ';'
    // is still looked for.
    result_ = SlintParserUtil.consumeToken(builder_, "import");
    pinned_ = result_; // pin = 1
    result_ = result_ && SlintParserUtil.report_error_(builder_, Import_1(builder_, level_ + 1));
    result_ = pinned_ && SlintParserUtil.consumeToken(builder_, SlintTypes.Semicolon) && result_;
    SlintParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  // ImportElement | ModuleRef
  private static boolean Import_1(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "Import_1")) return false;
    boolean result_ = false;
    // The braced form is tried first; "import \"file.slint\";" has no '{', so ImportElement
    // rejects it at once and ModuleRef takes the string.
    result_ = ImportElement(builder_, level_ + 1);
    if (!result_) result_ = ModuleRef(builder_, level_ + 1);
    return result_;
  }

  public static boolean ImportAlias(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "ImportAlias")) return false;
    boolean result_ = false;
    boolean pinned_ = false;
    PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_, level_, 0, SlintTypes.ImportAlias, "<import alias>");
    // Pinned on 'as', so a missing alias name is reported inside the ImportAlias node.
    result_ = SlintParserUtil.consumeToken(builder_, "as");
    pinned_ = result_; // pin = 1
    result_ = result_ && Identifier(builder_, level_ + 1);
    // Same bound as ExportSpecifier: input after a broken alias is skipped only until ',', '}' or
    // ';'.
    SlintParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, SlintParser::AliasNameRecover);
    return result_ || pinned_;
  }

  public static boolean ImportElement(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "ImportElement")) return false;
    if (!SlintParserUtil.nextTokenIs(builder_, SlintTypes.LBrace)) return false;
    boolean result_ = false;
    boolean pinned_ = false;
    PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_, level_, 0, SlintTypes.ImportElement, null);
    result_ = SlintParserUtil.consumeToken(builder_, SlintTypes.LBrace);
    // Pinned on '{': the specifiers, '}', 'from' and the module string are then each attempted in
    // order, so "import { A } \"m\";" still gives an ImportElement with an error at the missing
    // 'from'.
    pinned_ = result_; // pin = 1
    result_ = result_ && SlintParserUtil.report_error_(builder_, ImportSpecifier(builder_, level_ + 1));
    result_ = pinned_ && SlintParserUtil.report_error_(builder_, ImportElement_2(builder_, level_ + 1)) && result_;
    result_ = pinned_ && SlintParserUtil.report_error_(builder_, SlintParserUtil.consumeToken(builder_, SlintTypes.RBrace)) && result_;
    result_ = pinned_ && SlintParserUtil.report_error_(builder_, SlintParserUtil.consumeToken(builder_, "from")) && result_;
    // The module reference is the last part and is not wrapped in report_error_, unlike the parts
    // before it; a missing string still lowers result_.
    result_ = pinned_ && ModuleRef(builder_, level_ + 1) && result_;
    SlintParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  // ImportElement_2_0*
  private static boolean ImportElement_2(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "ImportElement_2")) return false;
    while (true) {
      int pos_ = SlintParserUtil.current_position_(builder_);
      if (!ImportElement_2_0(builder_, level_ + 1)) break;
      if (!SlintParserUtil.empty_element_parsed_guard_(builder_, "ImportElement_2", pos_)) break;
    }
    return true;
  }


    /* ********************************************************** */
    // Comma ImportSpecifier
    private static boolean ImportElement_2_0(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "ImportElement_2_0")) return false;
        Marker marker_ = enter_section_(builder_);
        boolean result_ = false;
        // The comma and the next specifier are bracketed together, so a comma followed by
        // something other than an identifier ends the loop.
        result_ = consumeToken(builder_, Comma);
        result_ = result_ && ImportSpecifier(builder_, level_ + 1);
        exit_section_(builder_, marker_, null, result_);
        return result_;
    }

    /* ********************************************************** */
    // ComponentRef ImportAlias?
    public static boolean ImportSpecifier(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "ImportSpecifier")) return false;
        // An import specifier starts with the imported name, so anything but an identifier is
        // rejected before a marker is opened.
        if (!nextTokenIs(builder_, IDENTIFIER)) return false;
        boolean result_ = false;
        boolean pinned_ = false;
        Marker marker_ = enter_section_(builder_, level_, _NONE_, ImportSpecifier, null);
        result_ = ComponentRef(builder_, level_ + 1);
        // Pinned on the component reference, so a broken alias after a valid name keeps the
        // ImportSpecifier node.
        pinned_ = result_;
        result_ = result_ && ImportSpecifier_1(builder_, level_ + 1);
        exit_section_(builder_, level_, marker_, result_, pinned_, null);
        return result_ || pinned_;
    }

    // ImportAlias?
    private static boolean ImportSpecifier_1(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "ImportSpecifier_1")) return false;
        ImportAlias(builder_, level_ + 1);
        return true;
    }

    /* ********************************************************** */
    // inherits ComponentRef
    public static boolean InheritDeclaration(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "InheritDeclaration")) return false;
        boolean result_ = false;
        boolean pinned_ = false;
        Marker marker_ = enter_section_(builder_, level_, _NONE_, InheritDeclaration, "<inherit declaration>");
        // Pinned on 'inherits', so "inherits" with no component name still gives an
        // InheritDeclaration node.
        result_ = consumeToken(builder_, "inherits");
        pinned_ = result_;
        result_ = result_ && ComponentRef(builder_, level_ + 1);
        // Shares recoverInherit with ComponentModifier: after a broken inherits clause, input is
        // skipped only until the '{' that opens the component body.
        exit_section_(builder_, level_, marker_, result_, pinned_, SlintParser::recoverInherit);
        return result_ || pinned_;
    }

    /* ********************************************************** */
    // Expression (Comma Expression)* Comma?
    public static boolean InvocationArguments(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "InvocationArguments")) return false;
        boolean result_ = false;
        boolean pinned_ = false;
        Marker marker_ = enter_section_(builder_, level_, _NONE_, InvocationArguments, "<invocation arguments>");
        // Arguments are expressions parsed at priority -1, so "f(a + b, c)" gives two arguments,
        // the first being an AdditiveExpression.
        result_ = Expression(builder_, level_ + 1, -1);
        result_ = result_ && InvocationArguments_1(builder_, level_ + 1);
        result_ = result_ && InvocationArguments_2(builder_, level_ + 1);
        // recoverOnRP bounds a broken argument list to the next ')', which
        // FunctionInvocationExpression_0 then needs in order to close the call.
        exit_section_(builder_, level_, marker_, result_, pinned_, SlintParser::recoverOnRP);
        // The rule has no pin (pinned_ stays false), so it returns plain result_; a list that
        // fails at its first expression leaves the optional wrapper to match nothing.
        return result_;
    }

    // (Comma Expression)*
    private static boolean InvocationArguments_1(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "InvocationArguments_1")) return false;
        while (true) {
            int pos_ = current_position_(builder_);
            if (!InvocationArguments_1_0(builder_, level_ + 1)) break;
            if (!empty_element_parsed_guard_(builder_, "InvocationArguments_1", pos_)) break;
        }
        return true;
    }

    // Comma Expression
    private static boolean InvocationArguments_1_0(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "InvocationArguments_1_0")) return false;
        Marker marker_ = enter_section_(builder_);
        boolean result_ = false;
        result_ = consumeToken(builder_, Comma);
        result_ = result_ && Expression(builder_, level_ + 1, -1);
        exit_section_(builder_, marker_, null, result_);
        return result_;
    }

    // Comma?
    private static boolean InvocationArguments_2(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "InvocationArguments_2")) return false;
        consumeToken(builder_, Comma);
        return true;
    }

    /* ********************************************************** */
    // "linear-gradient" LParent LineGradientArgument RParent
    public static boolean LineGradient(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "LineGradient")) return false;
        boolean result_ = false;
        boolean pinned_ = false;
        Marker marker_ = enter_section_(builder_, level_, _NONE_, LineGradient, "<line gradient>");
        // Pinned on the 'linear-gradient' word, so the '(' , the arguments and the ')' are all
        // attempted after it and errors stay inside the LineGradient node.
        result_ = consumeToken(builder_, "linear-gradient");
        pinned_ = result_;
        result_ = result_ && report_error_(builder_, consumeToken(builder_, LParent));
        result_ = pinned_ && report_error_(builder_, LineGradientArgument(builder_, level_ + 1)) && result_;
        result_ = pinned_ && consumeToken(builder_, RParent) && result_;
        exit_section_(builder_, level_, marker_, result_, pinned_, null);
        return result_ || pinned_;
    }

    /* ********************************************************** */
    // Expression LineGradientArgument_1
    static boolean LineGradientArgument(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "LineGradientArgument")) return false;
        boolean result_ = false;
        boolean pinned_ = false;
        Marker marker_ = enter_section_(builder_, level_, _NONE_);
        result_ = Expression(builder_, level_ + 1, -1);
        // The first expression is the gradient's leading argument and the pin: once it is read,
        // the optional ", stops" tail is attempted and the rule returns true.
        pinned_ = result_;
        result_ = result_ && LineGradientArgument_1(builder_, level_ + 1);
        // recoverForColorStops skips tokens only while the next one could not start an expression
        // and is neither ',' nor ')', so a stray token inside the parentheses is passed over.
        exit_section_(builder_, level_, marker_, result_, pinned_, SlintParser::recoverForColorStops);
        return result_ || pinned_;
    }

    // LineGradientArgument_1_0?
    private static boolean LineGradientArgument_1(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "LineGradientArgument_1")) return false;
        LineGradientArgument_1_0(builder_, level_ + 1);
        return true;
    }

    // Comma ColorStops
    private static boolean LineGradientArgument_1_0(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "LineGradientArgument_1_0")) return false;
        Marker marker_ = enter_section_(builder_);
        boolean result_ = false;
        // The comma and ColorStops are bracketed together, so "linear-gradient(90deg)" with no
        // comma simply matches nothing here.
        result_ = consumeToken(builder_, Comma);
        result_ = result_ && ColorStops(builder_, level_ + 1);
        exit_section_(builder_, marker_, null, result_);
        return result_;
    }

    /* ********************************************************** */
    // Identifier
    public static boolean LocalVariable(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "LocalVariable")) return false;
        // One identifier wrapped as LocalVariable; the callback connection arguments,
        // PropertyChanged, repetition variables and states all use this rule for names they
        // introduce.
        if (!nextTokenIs(builder_, IDENTIFIER)) return false;
        boolean result_ = false;
        Marker marker_ = enter_section_(builder_);
        result_ = Identifier(builder_, level_ + 1);
        exit_section_(builder_, marker_, LocalVariable, result_);
        return result_;
    }

    /* ********************************************************** */
    // RawStringLiteral
    public static boolean ModuleRef(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "ModuleRef")) return false;
        // A module reference is a single string literal token wrapped as ModuleRef; no other token
        // is accepted.
        if (!nextTokenIs(builder_, StringLiteral)) return false;
        boolean result_ = false;
        Marker marker_ = enter_section_(builder_);
        result_ = RawStringLiteral(builder_, level_ + 1);
        exit_section_(builder_, marker_, ModuleRef, result_);
        return result_;
    }

    /* ********************************************************** */
    // Comma "nine-slice" LParent Numbers* RParent
    public static boolean NineSlice(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "NineSlice")) return false;
        // Nine-slice data is led by a comma after the image path, so an image-url call with only a
        // path makes this optional part return false at once.
        if (!nextTokenIs(builder_, Comma)) return false;
        boolean result_ = false;
        Marker marker_ = enter_section_(builder_);
        result_ = consumeToken(builder_, Comma);
        // The word 'nine-slice', the '(' and the ')' must all follow in order; the rule is not
        // pinned, so a failure anywhere drops the whole optional part.
        result_ = result_ && consumeToken(builder_, "nine-slice");
        result_ = result_ && consumeToken(builder_, LParent);
        // Any number of number literals, including none: "nine-slice()" and "nine-slice(1 2 3 4)"
        // are both accepted.
        result_ = result_ && NineSlice_3(builder_, level_ + 1);
        result_ = result_ && consumeToken(builder_, RParent);
        result_ = result_ && NineSlice_5(builder_, level_ + 1);
        exit_section_(builder_, marker_, NineSlice, result_);
        return result_;
    }

    // Numbers*
    private static boolean NineSlice_3(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "NineSlice_3")) return false;
        while (true) {
            int pos_ = current_position_(builder_);
            if (!Numbers(builder_, level_ + 1)) break;
            if (!empty_element_parsed_guard_(builder_, "NineSlice_3", pos_)) break;
        }
        return true;
    }

    // Always matches without consuming input
    private static boolean NineSlice_5(PsiBuilder builder_, int level_) {
        return true;
    }

    /* ********************************************************** */
    // NumberLiteral
    static boolean Numbers(PsiBuilder builder_, int level_) {
        // A single NumberLiteral token with no depth guard or marker; LiteralExpression and
        // NineSlice call it directly.
        return consumeToken(builder_, NumberLiteral);
    }

    /* ********************************************************** */
    // ObjectCreationExpression Semicolon
    static boolean ObjectCreationExpressionWithSem(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "ObjectCreationExpressionWithSem")) return false;
        // Requires '{', then a full object literal, then ';'; without the ';' this alternative
        // fails and BindingStatement goes on to try a code block.
        if (!nextTokenIs(builder_, LBrace)) return false;
        boolean result_ = false;
        Marker marker_ = enter_section_(builder_);
        result_ = ObjectCreationExpression(builder_, level_ + 1);
        result_ = result_ && consumeToken(builder_, Semicolon);
        exit_section_(builder_, marker_, null, result_);
        return result_;
    }

    /* ********************************************************** */
    // Identifier Colon Expression
    static boolean ObjectPropertyBinding(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "ObjectPropertyBinding")) return false;
        boolean result_ = false;
        boolean pinned_ = false;
        Marker marker_ = enter_section_(builder_, level_, _NONE_);
        result_ = Identifier(builder_, level_ + 1);
        result_ = result_ && consumeToken(builder_, Colon);
        // The pin comes after 'name:', so "{ a: }" still gives a binding with an error at the
        // missing expression, while an identifier without ':' does not commit.
        pinned_ = result_;
        result_ = result_ && Expression(builder_, level_ + 1, -1);
        // The recover rule lets a broken binding skip input until ';', '}' or ',', so the loop in
        // ObjectPropertyBindings can go on to the next 'name: value' pair.
        exit_section_(builder_, level_, marker_, result_, pinned_, SlintParser::recover);
        return result_ || pinned_;
    }

    /* ********************************************************** */
    // ObjectPropertyBinding ObjectPropertyBindings_1 ObjectPropertyBindings_2
    static boolean ObjectPropertyBindings(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "ObjectPropertyBindings")) return false;
        if (!nextTokenIs(builder_, IDENTIFIER)) return false;
        boolean result_ = false;
        boolean pinned_ = false;
        Marker marker_ = enter_section_(builder_, level_, _NONE_);
        result_ = ObjectPropertyBinding(builder_, level_ + 1);
        // Committed after the first binding: the comma-led bindings and the optional trailing
        // comma are then attempted and the rule returns true.
        pinned_ = result_;
        result_ = result_ && report_error_(builder_, ObjectPropertyBindings_1(builder_, level_ + 1));
        result_ = pinned_ && ObjectPropertyBindings_2(builder_, level_ + 1) && result_;
        exit_section_(builder_, level_, marker_, result_, pinned_, null);
        return result_ || pinned_;
    }

    // (Comma ObjectPropertyBinding)*
    private static boolean ObjectPropertyBindings_1(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "ObjectPropertyBindings_1")) return false;
        while (true) {
            int pos_ = current_position_(builder_);
            if (!ObjectPropertyBindings_1_0(builder_, level_ + 1)) break;
            if (!empty_element_parsed_guard_(builder_, "ObjectPropertyBindings_1", pos_)) break;
        }
        return true;
    }

    // Comma ObjectPropertyBinding
    private static boolean ObjectPropertyBindings_1_0(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "ObjectPropertyBindings_1_0")) return false;
        Marker marker_ = enter_section_(builder_);
        boolean result_ = false;
        result_ = consumeToken(builder_, Comma);
        result_ = result_ && ObjectPropertyBinding(builder_, level_ + 1);
        exit_section_(builder_, marker_, null, result_);
        return result_;
    }

    // Comma?
    private static boolean ObjectPropertyBindings_2(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "ObjectPropertyBindings_2")) return false;
        consumeToken(builder_, Comma);
        return true;
    }

    /* ********************************************************** */
    // StringLiteral Pipe StringLiteral Percent Expression
    public static boolean Plurals(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "Plurals")) return false;
        // A plural form starts with a string; the check avoids opening a marker for the non-string
        // inputs TrArg has already excluded elsewhere.
        if (!nextTokenIs(builder_, StringLiteral)) return false;
        boolean result_ = false;
        boolean pinned_ = false;
        Marker marker_ = enter_section_(builder_, level_, _NONE_, Plurals, null);
        result_ = RawStringLiteral(builder_, level_ + 1);
        result_ = result_ && consumeToken(builder_, Pipe);
        // The pin comes after the first string and '|', so a plain string with no '|' fails here
        // without committing and SimpleTrText can still take it.
        pinned_ = result_;
        result_ = result_ && report_error_(builder_, RawStringLiteral(builder_, level_ + 1));
        result_ = pinned_ && report_error_(builder_, consumeToken(builder_, Percent)) && result_;
        // The count expression after '%' is parsed at priority -1, so '"one" | "many" % n + 1'
        // takes "n + 1" as the count.
        result_ = pinned_ && Expression(builder_, level_ + 1, -1) && result_;
        exit_section_(builder_, level_, marker_, result_, pinned_, null);
        return result_ || pinned_;
    }

    /* ********************************************************** */
    // PropertyModifier? "property" (LAngle Type RAngle)? Identifier
    //                    ( PropertyValue | PropertyTwoWayBindingValue | Semicolon )
    public static boolean Property(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "Property")) return false;
        boolean result_ = false;
        boolean pinned_ = false;
        Marker marker_ = enter_section_(builder_, level_, _NONE_, Property, "<property>");
        // The modifier, 'property', the optional '<Type>' and the name are all needed before the
        // pin; "property <int> count;" reaches the pin once "count" is read.
        result_ = Property_0(builder_, level_ + 1);
        result_ = result_ && consumeToken(builder_, "property");
        // The type in angle brackets is optional, so "property count: 5;" also parses; Property_2
        // always returns true.
        result_ = result_ && Property_2(builder_, level_ + 1);
        result_ = result_ && Identifier(builder_, level_ + 1);
        pinned_ = result_;
        // After the name one of three endings is required: ': value', '<=> other', or a bare ';';
        // a missing ending is reported inside the Property node.
        result_ = result_ && Property_4(builder_, level_ + 1);
        exit_section_(builder_, level_, marker_, result_, pinned_, null);
        return result_ || pinned_;
    }

    // PropertyModifier?
    private static boolean Property_0(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "Property_0")) return false;
        PropertyModifier(builder_, level_ + 1);
        return true;
    }

    // (LAngle Type RAngle)?
    private static boolean Property_2(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "Property_2")) return false;
        Property_2_0(builder_, level_ + 1);
        return true;
    }

    // LAngle Type RAngle
    private static boolean Property_2_0(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "Property_2_0")) return false;
        Marker marker_ = enter_section_(builder_);
        boolean result_ = false;
        result_ = consumeToken(builder_, LAngle);
        result_ = result_ && Type(builder_, level_ + 1);
        result_ = result_ && consumeToken(builder_, RAngle);
        exit_section_(builder_, marker_, null, result_);
        return result_;
    }

    // PropertyValue | PropertyTwoWayBindingValue | Semicolon
    private static boolean Property_4(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "Property_4")) return false;
        boolean result_ = false;
        // The ending alternatives start with ':', '<=>' and ';' in turn, so only one of them can
        // match a given next token.
        result_ = PropertyValue(builder_, level_ + 1);
        if (!result_) result_ = PropertyTwoWayBindingValue(builder_, level_ + 1);
        if (!result_) result_ = consumeToken(builder_, Semicolon);
        return result_;
    }

    /* ********************************************************** */
    // "animate" PropertyAnimation_1 LBrace PropertyAnimation_3 RBrace
    public static boolean PropertyAnimation(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "PropertyAnimation")) return false;
        boolean result_ = false;
        boolean pinned_ = false;
        Marker marker_ = enter_section_(builder_, level_, _NONE_, PropertyAnimation, "<property animation>");
        // Pinned on 'animate': the target list, the braces and the property bindings are then
        // attempted one after another whatever fails.
        result_ = consumeToken(builder_, "animate");
        pinned_ = result_;
        result_ = result_ && report_error_(builder_, PropertyAnimation_1(builder_, level_ + 1));
        result_ = pinned_ && report_error_(builder_, consumeToken(builder_, LBrace)) && result_;
        result_ = pinned_ && report_error_(builder_, PropertyAnimation_3(builder_, level_ + 1)) && result_;
        result_ = pinned_ && consumeToken(builder_, RBrace) && result_;
        exit_section_(builder_, level_, marker_, result_, pinned_, null);
        return result_ || pinned_;
    }

    // Star | QualifiedPropertyRef PropertyAnimation_1_1_1
    private static boolean PropertyAnimation_1(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "PropertyAnimation_1")) return false;
        boolean result_ = false;
        Marker marker_ = enter_section_(builder_);
        // '*' is tried first; otherwise a comma-separated list of qualified property names such as
        // "x, y.z" is expected.
        result_ = consumeToken(builder_, Star);
        if (!result_) result_ = PropertyAnimation_1_1(builder_, level_ + 1);
        exit_section_(builder_, marker_, null, result_);
        return result_;
    }

    // QualifiedPropertyRef PropertyAnimation_1_1_1
    private static boolean PropertyAnimation_1_1(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "PropertyAnimation_1_1")) return false;
        Marker marker_ = enter_section_(builder_);
        boolean result_ = false;
        result_ = QualifiedPropertyRef(builder_, level_ + 1);
        result_ = result_ && PropertyAnimation_1_1_1(builder_, level_ + 1);
        exit_section_(builder_, marker_, null, result_);
        return result_;
    }

    // PropertyAnimation_1_1_1_0*
    private static boolean PropertyAnimation_1_1_1(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "PropertyAnimation_1_1_1")) return false;
        while (true) {
            int pos_ = current_position_(builder_);
            if (!PropertyAnimation_1_1_1_0(builder_, level_ + 1)) break;
            if (!empty_element_parsed_guard_(builder_, "PropertyAnimation_1_1_1", pos_)) break;
        }
        return true;
    }

    // Comma QualifiedPropertyRef
    private static boolean PropertyAnimation_1_1_1_0(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "PropertyAnimation_1_1_1_0")) return false;
        Marker marker_ = enter_section_(builder_);
        boolean result_ = false;
        result_ = consumeToken(builder_, Comma);
        result_ = result_ && QualifiedPropertyRef(builder_, level_ + 1);
        exit_section_(builder_, marker_, null, result_);
        return result_;
    }

    // QualifiedNamePropertyBinding*
    private static boolean PropertyAnimation_3(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "PropertyAnimation_3")) return false;
        while (true) {
            int pos_ = current_position_(builder_);
            // The animation body is a list of "name: value" bindings; the loop ends at the first
            // token that does not start one, normally the closing '}'.
            if (!QualifiedNamePropertyBinding(builder_, level_ + 1)) break;
            if (!empty_element_parsed_guard_(builder_, "PropertyAnimation_3", pos_)) break;
        }
        return true;
    }

    /* ********************************************************** */
    // PropertyRef Colon BindingStatement
    public static boolean PropertyBinding(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "PropertyBinding")) return false;
        if (!nextTokenIs(builder_, IDENTIFIER)) return false;
        boolean result_ = false;
        Marker marker_ = enter_section_(builder_);
        // Not pinned: a name followed by something other than ':' makes the whole binding fail,
        // which matters as it is the last alternative in ComponentElement.
        result_ = PropertyRef(builder_, level_ + 1);
        result_ = result_ && consumeToken(builder_, Colon);
        // The value goes through BindingStatement, so "width: 10px;", "x: { a: 1 };" and "y: {
        // return 1; }" are all accepted here.
        result_ = result_ && BindingStatement(builder_, level_ + 1);
        result_ = result_ && PropertyBinding_3(builder_, level_ + 1);
        exit_section_(builder_, marker_, PropertyBinding, result_);
        return result_;
    }

    // Always matches without consuming input
    private static boolean PropertyBinding_3(PsiBuilder builder_, int level_) {
        return true;
    }


  /**
   * changed <LocalVariable> => { ... }
   */
  public static boolean PropertyChanged(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "PropertyChanged")) return false;
    Marker marker_ = enter_section_(builder_, level_, 0, PropertyChanged, "<property changed>");
    boolean result_ = false, pinned_ = false;
    // The keyword result becomes both result_ and pinned_ in one assignment, so after 'changed'
    // the variable, '=>' and block are always attempted.
    pinned_ = result_ = consumeToken(builder_, "changed");
    { // changed <<LocalVariable>> => {...}
      result_ = result_ && report_error_(builder_, LocalVariable(builder_, level_ + 1));
      result_ = pinned_ && report_error_(builder_, consumeToken(builder_, FatArrow)) && result_;
      result_ = pinned_ && CodeBlock(builder_, level_ + 1) && result_;
    }
    exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  /**
   * in | out | in-out | private
   */
  public static boolean PropertyModifier(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "PropertyModifier")) return false;
    Marker marker_ = enter_section_(builder_, level_, 0, PropertyModifier, "<property modifier>");
    boolean result_;
    // Four modifier words are tried as plain text matches in a fixed order, and the first that
    // matches is used.
    result_ = consumeToken(builder_, "in");
    if (!result_) result_ = consumeToken(builder_, "out");
    if (!result_) result_ = consumeToken(builder_, "in-out");
    if (!result_) result_ = consumeToken(builder_, "private");
    exit_section_(builder_, level_, marker_, result_, false, null);
    return result_;
  }

  /**
   * <Identifier>
   */
  public static boolean PropertyRef(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "PropertyRef")) return false;
    // A PropertyRef is exactly one identifier; dotted names are built by QualifiedPropertyRef from
    // several PropertyRef nodes.
    if (!nextTokenIs(builder_, IDENTIFIER)) return false;
    Marker marker_ = enter_section_(builder_);
    boolean result_ = Identifier(builder_, level_ + 1);
    exit_section_(builder_, marker_, PropertyRef, result_);
    return result_;
  }

  /**
   * <=> <qualified_property_ref> ;
   */
  static boolean PropertyTwoWayBindingValue(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "PropertyTwoWayBindingValue")) return false;
    if (!nextTokenIs(builder_, DoubleArrow)) return false;
    boolean result_ = false, pinned_ = false;
    Marker marker_ = enter_section_(builder_, level_, 0);
    // Pinned on '<=>': the target reference and the ';' are then attempted even if one is missing.
    pinned_ = result_ = consumeToken(builder_, DoubleArrow);
    result_ = result_ && report_error_(builder_, QualifiedPropertyRef(builder_, level_ + 1));
    result_ = pinned_ && consumeToken(builder_, Semicolon) && result_;
    exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  /**
   * : <binding_statement>
   */
  static boolean PropertyValue(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "PropertyValue")) return false;
    if (!nextTokenIs(builder_, Colon)) return false;
    boolean result_ = false, pinned_ = false;
    Marker marker_ = enter_section_(builder_, level_, 0);
    // Pinned on ':', so "property x:" with no value still gives a Property node and the missing
    // binding statement is reported.
    pinned_ = result_ = consumeToken(builder_, Colon);
    result_ = result_ && BindingStatement(builder_, level_ + 1);
    exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  /**
   * <qualified_property_ref> : <binding_statement>
   */
  static boolean QualifiedNamePropertyBinding(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "QualifiedNamePropertyBinding")) return false;
    if (!nextTokenIs(builder_, IDENTIFIER)) return false;
    boolean result_ = false, pinned_ = false;
    Marker marker_ = enter_section_(builder_, level_, 0);
    result_ = QualifiedPropertyRef(builder_, level_ + 1);
    result_ = result_ && consumeToken(builder_, Colon);
    // Committed once 'name:' is read, the same as ObjectPropertyBinding, so a missing value after
    // the colon is reported inside this binding.
    pinned_ = result_;
    result_ = result_ && BindingStatement(builder_, level_ + 1);
    exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  /**
   * <PropertyRef> (. <PropertyRef>)*
   */
  public static boolean QualifiedPropertyRef(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "QualifiedPropertyRef")) return false;
    if (!nextTokenIs(builder_, IDENTIFIER)) return false;
    // The first PropertyRef is required, then '.'-led parts repeat; "root.width" gives a
    // QualifiedPropertyRef over two PropertyRef nodes.
    Marker marker_ = enter_section_(builder_, level_, 1, QualifiedPropertyRef, null);
    boolean result_ = PropertyRef(builder_, level_ + 1);
    result_ = result_ && QualifiedPropertyRef_1(builder_, level_ + 1);
    exit_section_(builder_, level_, marker_, result_, false, null);
    return result_;
  }

  // (. <PropertyRef>)*
  private static boolean QualifiedPropertyRef_1(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "QualifiedPropertyRef_1")) return false;
    while (true) {
      int pos_ = current_position_(builder_);
      if (!QualifiedPropertyRef_1_0(builder_, level_ + 1)) break;
      if (!empty_element_parsed_guard_(builder_, "QualifiedPropertyRef_1", pos_)) break;
    }
    return true;
  }

  // . <PropertyRef>
  private static boolean QualifiedPropertyRef_1_0(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "QualifiedPropertyRef_1_0")) return false;
    Marker marker_ = enter_section_(builder_);
    boolean result_ = consumeToken(builder_, Dot);
    // The dot and the following name are bracketed together, so "a." with no name after the dot
    // ends the qualified reference after "a".
    result_ = result_ && PropertyRef(builder_, level_ + 1);
    exit_section_(builder_, marker_, null, result_);
    return result_;
  }

  /**
   * <TypeRef> (. <TypeRef>)*
   */
  public static boolean QualifiedTypeRef(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "QualifiedTypeRef")) return false;
    if (!nextTokenIs(builder_, IDENTIFIER)) return false;
    Marker marker_ = enter_section_(builder_, level_, 1, QualifiedTypeRef, null);
    // Type names are built the same way as property paths, with TypeRef in place of PropertyRef;
    // "Mod.Type" gives two TypeRef nodes under one QualifiedTypeRef.
    boolean result_ = TypeRef(builder_, level_ + 1);
    result_ = result_ && QualifiedTypeRef_1(builder_, level_ + 1);
    exit_section_(builder_, level_, marker_, result_, false, null);
    return result_;
  }

  // (. <TypeRef>)*
  private static boolean QualifiedTypeRef_1(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "QualifiedTypeRef_1")) return false;
    while (true) {
      int pos_ = current_position_(builder_);
      if (!QualifiedTypeRef_1_0(builder_, level_ + 1)) break;
      if (!empty_element_parsed_guard_(builder_, "QualifiedTypeRef_1", pos_)) break;
    }
    return true;
  }

  // . <TypeRef>
  private static boolean QualifiedTypeRef_1_0(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "QualifiedTypeRef_1_0")) return false;
    Marker marker_ = enter_section_(builder_);
    boolean result_ = consumeToken(builder_, Dot);
    result_ = result_ && TypeRef(builder_, level_ + 1);
    exit_section_(builder_, marker_, null, result_);
    return result_;
  }

  /**
   * Not semicolon, RBrace or RParent.
   */
  static boolean RP(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "RP")) return false;
    Marker marker_ = enter_section_(builder_, level_, 16);
    boolean result_ = RP_0(builder_, level_ + 1);
    // The result is the negation of RP_0, so the rule holds while the next token is none of ';',
    // '}' or ')'; ImageUrlArgs passes it to exit_section_.
    result_ = !result_;
    exit_section_(builder_, level_, marker_, result_, false, null);
    return result_;
  }

  // Semicolon | RBrace | RParent
  private static boolean RP_0(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "RP_0")) return false;
    boolean result_;
    result_ = consumeToken(builder_, Semicolon);
    if (!result_) result_ = consumeToken(builder_, RBrace);
    if (!result_) result_ = consumeToken(builder_, RParent);
    return result_;
  }

  /**
   * radial-gradient( <radial_gradient_argument> )
   */
  public static boolean RadialGradient(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "RadialGradient")) return false;
    Marker marker_ = enter_section_(builder_, level_, 0, RadialGradient, "<radial gradient>");
    boolean result_ = false, pinned_ = false;
    // The keyword sets result_ and pinned_ in one step; from then on the parenthesised argument
    // and the ')' are each attempted.
    pinned_ = result_ = consumeToken(builder_, "radial-gradient");
    { // radial-gradient(<<RadialGradientArgument>> )
      result_ = result_ && report_error_(builder_, consumeToken(builder_, LParent));
      result_ = pinned_ && report_error_(builder_, RadialGradientArgument(builder_, level_ + 1)) && result_;
      result_ = pinned_ && consumeToken(builder_, RParent) && result_;
    }
    exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  /**
   * circle (, <ColorStops>)?
   */
  static boolean RadialGradientArgument(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "RadialGradientArgument")) return false;
    Marker marker_ = enter_section_(builder_, level_, 0);
    boolean result_ = false, pinned_ = false;
    // Pinned on 'circle', the only shape accepted; the color stops after it are optional, so
    // "radial-gradient(circle)" parses.
    pinned_ = result_ = consumeToken(builder_, "circle");
    result_ = result_ && RadialGradientArgument_1(builder_, level_ + 1);
    // Shares recoverForColorStops with LineGradientArgument, so a stray token inside the
    // parentheses is skipped until something that could start an expression, a ',' or a ')'.
    exit_section_(builder_, level_, marker_, result_, pinned_, SlintParser::recoverForColorStops);
    return result_ || pinned_;
  }

  // (, <ColorStops>)?
  private static boolean RadialGradientArgument_1(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "RadialGradientArgument_1")) return false;
    RadialGradientArgument_1_0(builder_, level_ + 1);
    return true;
  }

  // , <ColorStops>
  private static boolean RadialGradientArgument_1_0(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "RadialGradientArgument_1_0")) return false;
    Marker marker_ = enter_section_(builder_);
    boolean result_ = consumeToken(builder_, Comma);
    result_ = result_ && ColorStops(builder_, level_ + 1);
    exit_section_(builder_, marker_, null, result_);
    return result_;
  }

  /**
   * <color literal at lexer side>
   */
  static boolean RawColorLiteral(PsiBuilder builder_, int level_) {
    // One ColorLiteral token with no guard or marker; only LiteralExpression calls it, as its last
    // alternative.
    return consumeToken(builder_, ColorLiteral);
  }

  /**
   * <string literal at lexer side>
   */
  static boolean RawStringLiteral(PsiBuilder builder_, int level_) {
    // One StringLiteral token, consumed as is; ModuleRef, SimpleTrText, ContextTr, Plurals,
    // ImageUrlArgs and LiteralExpression all build on it.
    return consumeToken(builder_, StringLiteral);
  }

  /**
   * for <repetition variable> in <Expression>: <sub_component>
   */
  public static boolean RepetitionElement(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "RepetitionElement")) return false;
    Marker marker_ = enter_section_(builder_, level_, 0, RepetitionElement, "<repetition element>");
    boolean result_ = false, pinned_ = false;
    // Pinned on 'for': the loop variable, 'in', the model expression, ':' and the sub-component
    // are each attempted in order after it.
    pinned_ = result_ = consumeToken(builder_, "for");
    { // for <<RepetitionVariable>> in <<Expression>>: <<SubComponent>>
      result_ = result_ && report_error_(builder_, RepetitionVariable(builder_, level_ + 1));
      result_ = pinned_ && report_error_(builder_, consumeToken(builder_, "in")) && result_;
      // The model expression is parsed at priority -1 and stops at the ':' because no expression
      // tail starts with a colon, so "for item in model: Text {}" splits correctly.
      result_ = pinned_ && report_error_(builder_, Expression(builder_, level_ + 1, -1)) && result_;
      result_ = pinned_ && report_error_(builder_, consumeToken(builder_, Colon)) && result_;
      result_ = pinned_ && SubComponent(builder_, level_ + 1) && result_;
    }
    exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  /**
   * [ <LocalVariable> ]
   */
  public static boolean RepetitionIndex(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "RepetitionIndex")) return false;
    if (!nextTokenIs(builder_, LBracket)) return false;
    Marker marker_ = enter_section_(builder_, level_, 0, RepetitionIndex, null);
    boolean result_ = false, pinned_ = false;
    // Pinned on '[', so "item[" with no index name still yields a RepetitionIndex node with its
    // error.
    pinned_ = result_ = consumeToken(builder_, LBracket);
    { // [ <<LocalVariable>> ]
      result_ = result_ && report_error_(builder_, LocalVariable(builder_, level_ + 1));
      result_ = pinned_ && consumeToken(builder_, RBracket) && result_;
    }
    exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  /**
   * <LocalVariable> <RepetitionIndex>?
   */
  static boolean RepetitionVariable(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "RepetitionVariable")) return false;
    if (!nextTokenIs(builder_, IDENTIFIER)) return false;
    Marker marker_ = enter_section_(builder_, level_, 0);
    boolean result_ = false, pinned_ = false;
    // The loop variable name is the pin; the '[index]' part after it is optional, so "item" and
    // "item[i]" are both accepted.
    pinned_ = result_ = LocalVariable(builder_, level_ + 1);
    result_ = result_ && RepetitionVariable_1(builder_, level_ + 1);
    exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  // <RepetitionIndex>?
  private static boolean RepetitionVariable_1(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "RepetitionVariable_1")) return false;
    RepetitionIndex(builder_, level_ + 1);
    return true;
  }

  /**
   * return <Expression>?
   */
  public static boolean ReturnStatement(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "ReturnStatement")) return false;
    Marker marker_ = enter_section_(builder_, level_, 0, ReturnStatement, "<return statement>");
    boolean result_ = false, pinned_ = false;
    // Pinned on 'return', so a bare "return" with no value still forms a ReturnStatement, and the
    // optional value never lowers the result.
    pinned_ = result_ = consumeToken(builder_, "return");
    { // return <<ReturnStatement_1>>
      // ReturnStatement_1 always returns true, so "return;" and "return a + b;" both match; any
      // ';' is consumed later by Statement_1.
      result_ = result_ && ReturnStatement_1(builder_, level_ + 1);
    }
    exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  // <Expression>?
  private static boolean ReturnStatement_1(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "ReturnStatement_1")) return false;
    ReturnStatement_1_0(builder_, level_ + 1);
    return true;
  }

  // <Expression>
  private static boolean ReturnStatement_1_0(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "ReturnStatement_1_0")) return false;
    Marker marker_ = enter_section_(builder_);
    boolean result_ = Expression(builder_, level_ + 1, -1);
    exit_section_(builder_, marker_, null, result_);
    return result_;
  }

  /**
   * -> <QualifiedTypeRef> | <ArrayType>
   */
  static boolean ReturnType(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "ReturnType")) return false;
    if (!nextTokenIs(builder_, Arrow)) return false;
    boolean result_ = false, pinned_ = false;
    Marker marker_ = enter_section_(builder_, level_, 0);
    // Pinned on '->': the type after it is then required and its absence is reported inside the
    // enclosing rule.
    pinned_ = result_ = consumeToken(builder_, Arrow);
    result_ = result_ && ReturnType_1(builder_, level_ + 1);
    exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  // <<QualifiedTypeRef>> | <ArrayType>
  private static boolean ReturnType_1(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "ReturnType_1")) return false;
    boolean result_;
    // A named type is tried before an array type; "-> [int]" fails QualifiedTypeRef at the '[' and
    // is taken by ArrayType.
    result_ = QualifiedTypeRef(builder_, level_ + 1);
    if (!result_) result_ = ArrayType(builder_, level_ + 1);
    return result_;
  }

  /**
   * "..."
   */
  public static boolean SimpleTrText(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "SimpleTrText")) return false;
    if (!nextTokenIs(builder_, StringLiteral)) return false;
    boolean result_ = false;
    Marker marker_ = enter_section_(builder_);
    // Just one string literal wrapped as SimpleTrText, used after ContextTr and Plurals have
    // failed on the same input.
    result_ = RawStringLiteral(builder_, level_ + 1);
    exit_section_(builder_, marker_, SimpleTrText, result_);
    return result_;
  }

  /**
   * <LocalVariable> <StateCondition>? : { <StateItem>* }
   */
  public static boolean State(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "State")) return false;
    Marker marker_ = enter_section_(builder_, level_, 0, State, "<state>");
    boolean result_ = false, pinned_ = false;
    // A state opens with its name and an optional 'when' condition; then ':' and '{' are consumed
    // together by consumeTokens before the pin is set.
    result_ = LocalVariable(builder_, level_ + 1);
    result_ = result_ && State_1(builder_, level_ + 1);
    result_ = result_ && consumeTokens(builder_, 1, new IElementType[]{Colon, LBrace});
    { // {...}
      // The pin comes only after ':' and '{', so a name with no body does not commit a State, and
      // the States loop simply stops there.
      pinned_ = result_;
      result_ = result_ && report_error_(builder_, State_4(builder_, level_ + 1));
      result_ = pinned_ && consumeToken(builder_, RBrace) && result_;
    }
    // recoverForRBracket passes over input only until ']', '}', ';', an identifier or a keyword,
    // so the next state or the closing ']' of the list can be found.
    exit_section_(builder_, level_, marker_, result_, pinned_, SlintParser::recoverForRBracket);
    return result_ || pinned_;
  }

  // <StateCondition>?
  private static boolean State_1(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "State_1")) return false;
    StateCondition(builder_, level_ + 1);
    return true;
  }

  // <StateItem>*
  private static boolean State_4(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "State_4")) return false;
    while (true) {
      int pos_ = current_position_(builder_);
      if (!StateItem(builder_, level_ + 1)) break;
      if (!empty_element_parsed_guard_(builder_, "State_4", pos_)) break;
    }
    return true;
  }

  /**
   * when <Expression>
   */
  public static boolean StateCondition(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "StateCondition")) return false;
    Marker marker_ = enter_section_(builder_, level_, 0, StateCondition, "<state condition>");
    boolean result_ = false, pinned_ = false;
    // Pinned on 'when', so a missing condition is reported inside the StateCondition node.
    pinned_ = result_ = consumeToken(builder_, "when");
    result_ = result_ && Expression(builder_, level_ + 1, -1);
    exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  /**
   * <QualifiedNamePropertyBinding> | <StateTransition>
   */
  static boolean StateItem(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "StateItem")) return false;
    boolean result_;
    // Property bindings are tried first; items led by 'in' or 'out' that do not parse as bindings
    // go to StateTransition.
    result_ = QualifiedNamePropertyBinding(builder_, level_ + 1);
    if (!result_) result_ = StateTransition(builder_, level_ + 1);
    return result_;
  }

  /**
   * <transition head> : { ... }
   */
  public static boolean StateTransition(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "StateTransition")) return false;
    Marker marker_ = enter_section_(builder_, level_, 0, StateTransition, "<state transition>");
    boolean result_ = false, pinned_ = false;
    // The 'in' or 'out' word is the pin; then ':' and '{' are consumed together and the animations
    // and '}' are attempted whatever fails.
    result_ = StateTransition_0(builder_, level_ + 1);
    pinned_ = result_;
    result_ = result_ && report_error_(builder_, consumeTokens(builder_, -1, new IElementType[]{Colon, LBrace}));
    result_ = pinned_ && report_error_(builder_, StateTransition_3(builder_, level_ + 1)) && result_;
    result_ = pinned_ && consumeToken(builder_, RBrace) && result_;
    exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }


  private static boolean StateTransition_0(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "StateTransition_0")) return false;
    boolean result_;
    // Two text matches in a fixed order, and the first that matches is used.
    result_ = consumeToken(builder_, "in");
    if (!result_) result_ = consumeToken(builder_, "out");
    return result_;
  }

  private static boolean StateTransition_3(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "StateTransition_3")) return false;
    int pos_;
    while (true) {
      pos_ = current_position_(builder_);
      // Only animate blocks are allowed inside a transition body; the loop ends at the first token
      // that does not start 'animate', normally '}'.
      if (!PropertyAnimation(builder_, level_ + 1)) break;
      if (!empty_element_parsed_guard_(builder_, "StateTransition_3", pos_)) break;
    }
    return true;
  }

  /* ********************************************************** */
  // (ReturnStatement | IfElseStatement | ExpressionStatement) ";"*
  static boolean Statement(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "Statement")) return false;
    boolean result_;
    PsiBuilder.Marker marker_ = enter_section_(builder_);
    // The statement comes first, then any run of extra semicolons; Statement_2 matches empty, so
    // the rule's result is that of the statement.
    result_ = Statement_0(builder_, level_ + 1);
    result_ = result_ && Statement_1(builder_, level_ + 1);
    result_ = result_ && Statement_2(builder_, level_ + 1);
    exit_section_(builder_, marker_, null, result_);
    return result_;
  }

  // ReturnStatement | IfElseStatement | ExpressionStatement
  private static boolean Statement_0(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "Statement_0")) return false;
    boolean result_;
    // Return and if chains come before ExpressionStatement, which commits on any expression,
    // including a bare identifier read through LiteralExpression.
    result_ = ReturnStatement(builder_, level_ + 1);
    if (!result_) result_ = IfElseStatement(builder_, level_ + 1);
    if (!result_) result_ = ExpressionStatement(builder_, level_ + 1);
    return result_;
  }

  // (";")*
  private static boolean Statement_1(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "Statement_1")) return false;
    while (true) {
      int pos_ = current_position_(builder_);
      // Consumes any number of ';' after a statement; "a;;;" leaves no semicolon for the next
      // statement to meet.
      if (!consumeToken(builder_, Semicolon)) break;
      if (!empty_element_parsed_guard_(builder_, "Statement_1", pos_)) break;
    }
    return true;
  }

  private static boolean Statement_2(PsiBuilder builder_, int level_) {
    // Empty tail that matches without consuming input, so the chain in Statement never fails at
    // this step.
    return true;
  }

  /* ********************************************************** */
  // "states" LBracket State* RBracket
  public static boolean States(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "States")) return false;
    boolean result_, pinned_;
    PsiBuilder.Marker marker_ = enter_section_(builder_, level_, _NONE_, States, "<states>");
    // Pinned on 'states': the '[', the states and the ']' are then each attempted, and errors stay
    // inside the States node.
    result_ = consumeToken(builder_, "states");
    pinned_ = result_; // pin = 1
    result_ = result_ && report_error_(builder_, consumeToken(builder_, LBracket));
    result_ = pinned_ && report_error_(builder_, States_2(builder_, level_ + 1)) && result_;
    result_ = pinned_ && consumeToken(builder_, RBracket) && result_;
    exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  // State*
  private static boolean States_2(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "States_2")) return false;
    while (true) {
      int pos_ = current_position_(builder_);
      // Each pass parses one State; the loop stops when the next token does not start one,
      // normally at the closing ']'.
      if (!State(builder_, level_ + 1)) break;
      if (!empty_element_parsed_guard_(builder_, "States_2", pos_)) break;
    }
    return true;
  }

  /* ********************************************************** */
  // "export"? "struct" Identifier ColonEqual? StructBody
  public static boolean Struct(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "Struct")) return false;
    boolean result_, pinned_;
    PsiBuilder.Marker marker_ = enter_section_(builder_, level_, _NONE_, Struct, "<struct>");
    // The optional 'export' comes first and the pin falls on 'struct'; for "export enum" this rule
    // fails unpinned and Enum gets the input.
    result_ = Struct_0(builder_, level_ + 1);
    result_ = result_ && consumeToken(builder_, "struct");
    pinned_ = result_; // pin = 2
    result_ = result_ && report_error_(builder_, Identifier(builder_, level_ + 1));
    // An optional ':=' may sit between the name and the body, so "struct S := { a: int }" and
    // "struct S { a: int }" both parse.
    result_ = pinned_ && report_error_(builder_, Struct_3(builder_, level_ + 1)) && result_;
    result_ = pinned_ && StructBody(builder_, level_ + 1) && result_;
    exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  // "export"?
  private static boolean Struct_0(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "Struct_0")) return false;
    consumeToken(builder_, "export");
    return true;
  }

  // ColonEqual?
  private static boolean Struct_3(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "Struct_3")) return false;
    consumeToken(builder_, ColonEqual);
    return true;
  }

  /* ********************************************************** */
  // LBrace FieldDeclarations? RBrace
  static boolean StructBody(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "StructBody")) return false;
    if (!nextTokenIs(builder_, LBrace)) return false;
    boolean result_, pinned_;
    PsiBuilder.Marker marker_ = enter_section_(builder_, level_, _NONE_);
    // Pinned on '{', so a struct body with a broken field list still closes on '}' when one
    // follows.
    result_ = consumeToken(builder_, LBrace);
    pinned_ = result_; // pin = 1
    result_ = result_ && report_error_(builder_, StructBody_1(builder_, level_ + 1));
    result_ = pinned_ && consumeToken(builder_, RBrace) && result_;
    exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  // FieldDeclarations?
  private static boolean StructBody_1(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "StructBody_1")) return false;
    FieldDeclarations(builder_, level_ + 1);
    return true;
  }

  /* ********************************************************** */
  // (Identifier ":=")? ComponentRef LBrace ComponentElement* RBrace
  public static boolean SubComponent(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "SubComponent")) return false;
    if (!nextTokenIs(builder_, IDENTIFIER)) return false;
    boolean result_, pinned_;
    PsiBuilder.Marker marker_ = enter_section_(builder_, level_, _NONE_, SubComponent, null);
    // The optional "name :=" prefix is tried first; for "Text { }" it fails on the missing ':=',
    // matches nothing, and the identifier is read again as the component name.
    result_ = SubComponent_0(builder_, level_ + 1);
    result_ = result_ && ComponentRef(builder_, level_ + 1);
    result_ = result_ && consumeToken(builder_, LBrace);
    // The pin is on '{' (the third part), so "width: 10px;" fails before it and does not commit,
    // which leaves it for PropertyBinding.
    pinned_ = result_; // pin = 3
    // The body reuses ComponentElement, so sub-components may nest to any depth, bounded only by
    // the recursion guard on the depth counter.
    result_ = result_ && report_error_(builder_, SubComponent_3(builder_, level_ + 1));
    result_ = pinned_ && consumeToken(builder_, RBrace) && result_;
    exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  // (Identifier ":=")?
  private static boolean SubComponent_0(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "SubComponent_0")) return false;
    SubComponent_0_0(builder_, level_ + 1);
    return true;
  }

  // Identifier ":="
  private static boolean SubComponent_0_0(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "SubComponent_0_0")) return false;
    boolean result_;
    PsiBuilder.Marker marker_ = enter_section_(builder_);
    result_ = Identifier(builder_, level_ + 1);
    result_ = result_ && consumeToken(builder_, ColonEqual);
    exit_section_(builder_, marker_, null, result_);
    return result_;
  }

  // ComponentElement*
  private static boolean SubComponent_3(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "SubComponent_3")) return false;
    while (true) {
      int pos_ = current_position_(builder_);
      if (!ComponentElement(builder_, level_ + 1)) break;
      if (!empty_element_parsed_guard_(builder_, "SubComponent_3", pos_)) break;
    }
    return true;
  }

  /* ********************************************************** */
  // "tr" "(" TrArg ("," Expression)* ")"
  public static boolean Tr(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "Tr")) return false;
    boolean result_, pinned_;
    PsiBuilder.Marker marker_ = enter_section_(builder_, level_, _NONE_, Tr, "<tr>");
    // Both 'tr' and '(' must be read before the pin; afterwards the argument, further comma-led
    // expressions and ')' are each attempted.
    result_ = consumeToken(builder_, "tr");
    result_ = result_ && consumeToken(builder_, LParent);
    pinned_ = result_; // pin = 2
    result_ = result_ && report_error_(builder_, TrArg(builder_, level_ + 1));
    // Extra arguments after the translation text are comma-led expressions at priority -1, so
    // "tr(\"{}\", a + b)" gives one extra argument.
    result_ = pinned_ && report_error_(builder_, Tr_3(builder_, level_ + 1)) && result_;
    result_ = pinned_ && consumeToken(builder_, RParent) && result_;
    exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  // ("," Expression)*
  private static boolean Tr_3(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "Tr_3")) return false;
    while (true) {
      int pos_ = current_position_(builder_);
      if (!Tr_3_0(builder_, level_ + 1)) break;
      if (!empty_element_parsed_guard_(builder_, "Tr_3", pos_)) break;
    }
    return true;
  }

  // "," Expression
  private static boolean Tr_3_0(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "Tr_3_0")) return false;
    boolean result_;
    PsiBuilder.Marker marker_ = enter_section_(builder_);
    result_ = consumeToken(builder_, Comma);
    result_ = result_ && Expression(builder_, level_ + 1, -1);
    exit_section_(builder_, marker_, null, result_);
    return result_;
  }

  /* ********************************************************** */
  // ContextTr | Plurals | SimpleTrText
  public static boolean TrArg(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "TrArg")) return false;
    if (!nextTokenIs(builder_, StringLiteral)) return false;
    boolean result_;
    PsiBuilder.Marker marker_ = enter_section_(builder_);
    // Three forms that all start with a string, tried from most to least specific: '=>' context
    // form, '|' plural form, then a plain string.
    result_ = ContextTr(builder_, level_ + 1);
    if (!result_) result_ = Plurals(builder_, level_ + 1);
    if (!result_) result_ = SimpleTrText(builder_, level_ + 1);
    exit_section_(builder_, marker_, TrArg, result_);
    return result_;
  }

  /* ********************************************************** */
  // ("in" | "out") LocalVariable Colon LBrace (PropertyAnimation)* RBrace
  public static boolean Transition(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "Transition")) return false;
    boolean result_, pinned_;
    PsiBuilder.Marker marker_ = enter_section_(builder_, level_, _NONE_, Transition, "<transition>");
    result_ = Transition_0(builder_, level_ + 1);
    // Pinned on 'in' or 'out'; the name, ':' and '{', the animations and '}' follow in order and
    // are attempted even if an earlier one fails.
    pinned_ = result_; // pin = 1
    result_ = result_ && report_error_(builder_, LocalVariable(builder_, level_ + 1));
    result_ = pinned_ && report_error_(builder_, consumeTokens(builder_, -1, Colon, LBrace)) && result_;
    result_ = pinned_ && report_error_(builder_, Transition_4(builder_, level_ + 1)) && result_;
    result_ = pinned_ && consumeToken(builder_, RBrace) && result_;
    // Shares recoverForRBracket with State, so a broken transition stops skipping input at ']',
    // '}', ';', an identifier or a keyword.
    exit_section_(builder_, level_, marker_, result_, pinned_, SlintParser::recoverForRBracket);
    return result_ || pinned_;
  }

  // "in" | "out"
  private static boolean Transition_0(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "Transition_0")) return false;
    boolean result_;
    result_ = consumeToken(builder_, "in");
    if (!result_) result_ = consumeToken(builder_, "out");
    return result_;
  }

  // (PropertyAnimation)*
  private static boolean Transition_4(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "Transition_4")) return false;
    while (true) {
      int pos_ = current_position_(builder_);
      if (!PropertyAnimation(builder_, level_ + 1)) break;
      if (!empty_element_parsed_guard_(builder_, "Transition_4", pos_)) break;
    }
    return true;
  }

  /* ********************************************************** */
  // "transitions" LBracket (Transition)* RBracket
  public static boolean Transitions(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "Transitions")) return false;
    boolean result_, pinned_;
    PsiBuilder.Marker marker_ = enter_section_(builder_, level_, _NONE_, Transitions, "<transitions>");
    // Pinned on 'transitions', so the '[' , the transition list and ']' are each attempted and
    // errors stay inside the Transitions node.
    result_ = consumeToken(builder_, "transitions");
    pinned_ = result_; // pin = 1
    result_ = result_ && report_error_(builder_, consumeToken(builder_, LBracket));
    result_ = pinned_ && report_error_(builder_, Transitions_2(builder_, level_ + 1)) && result_;
    result_ = pinned_ && consumeToken(builder_, RBracket) && result_;
    exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  // (Transition)*
  private static boolean Transitions_2(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "Transitions_2")) return false;
    while (true) {
      int pos_ = current_position_(builder_);
      if (!Transition(builder_, level_ + 1)) break;
      if (!empty_element_parsed_guard_(builder_, "Transitions_2", pos_)) break;
    }
    return true;
  }

  /* ********************************************************** */
  // PropertyRef  "<=>" QualifiedPropertyRef  ";"
  public static boolean TwoWayBinding(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "TwoWayBinding")) return false;
    if (!nextTokenIs(builder_, IDENTIFIER)) return false;
    boolean result_, pinned_;
    PsiBuilder.Marker marker_ = enter_section_(builder_, level_, _NONE_, TwoWayBinding, null);
    // The name and '<=>' must both be read before the pin; "value: 1;" reads the name, fails on
    // ':' without committing, and goes on to later alternatives.
    result_ = PropertyRef(builder_, level_ + 1);
    result_ = result_ && consumeToken(builder_, DoubleArrow);
    pinned_ = result_; // pin = 2
    result_ = result_ && report_error_(builder_, QualifiedPropertyRef(builder_, level_ + 1));
    // The ';' is required; without it the TwoWayBinding node keeps an error, and since the rule is
    // pinned it still reports true.
    result_ = pinned_ && consumeToken(builder_, Semicolon) && result_;
    exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  /* ********************************************************** */
  // QualifiedTypeRef | UnnamedType | ArrayType
  public static boolean Type(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "Type")) return false;
    boolean result_;
    PsiBuilder.Marker marker_ = enter_section_(builder_, level_, _NONE_, Type, "<type>");
    // A named type is tried first, then an anonymous '{ ... }' type, then '[ T ]'; each starts
    // with a different token, so only one of them can match a given input.
    result_ = QualifiedTypeRef(builder_, level_ + 1);
    if (!result_) result_ = UnnamedType(builder_, level_ + 1);
    if (!result_) result_ = ArrayType(builder_, level_ + 1);
    exit_section_(builder_, level_, marker_, result_, false, null);
    return result_;
  }

  /* ********************************************************** */
  // Identifier
  public static boolean TypeRef(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "TypeRef")) return false;
    if (!nextTokenIs(builder_, IDENTIFIER)) return false;
    boolean result_;
    PsiBuilder.Marker marker_ = enter_section_(builder_);
    // One identifier wrapped as TypeRef, the building block of QualifiedTypeRef.
    result_ = Identifier(builder_, level_ + 1);
    exit_section_(builder_, marker_, TypeRef, result_);
    return result_;
  }

  /* ********************************************************** */
  // LBrace (FieldDeclarations)* RBrace
  public static boolean UnnamedType(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "UnnamedType")) return false;
    if (!nextTokenIs(builder_, LBrace)) return false;
    boolean result_;
    PsiBuilder.Marker marker_ = enter_section_(builder_);
    // The braces enclose any number of field lists, including none, so "{}" is an empty anonymous
    // type.
    result_ = consumeToken(builder_, LBrace);
    result_ = result_ && UnnamedType_1(builder_, level_ + 1);
    result_ = result_ && consumeToken(builder_, RBrace);
    exit_section_(builder_, marker_, UnnamedType, result_);
    return result_;
  }

  // (FieldDeclarations)*
  private static boolean UnnamedType_1(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "UnnamedType_1")) return false;
    while (true) {
      int pos_ = current_position_(builder_);
      if (!FieldDeclarations(builder_, level_ + 1)) break;
      if (!empty_element_parsed_guard_(builder_, "UnnamedType_1", pos_)) break;
    }
    return true;
  }

  // !(RBrace | ";" | Identifier | KEYWORD)
  static boolean WhileIdentifier(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "WhileIdentifier")) return false;
    boolean result_;
    // The _NOT_ section is a negative lookahead. It succeeds only when none of the four follow,
    // and it never consumes input.
    PsiBuilder.Marker marker_ = enter_section_(builder_, level_, _NOT_);
    result_ = !WhileIdentifier_0(builder_, level_ + 1);
    exit_section_(builder_, level_, marker_, result_, false, null);
    return result_;
  }

  // RBrace | ";" | Identifier | KEYWORD
  private static boolean WhileIdentifier_0(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "WhileIdentifier_0")) return false;
    boolean result_;
    // Four single-token tests in a fixed order; an identifier or keyword counts as a boundary, and
    // BindingStatement is the only rule that passes WhileIdentifier to exit_section_.
    result_ = consumeToken(builder_, RBrace);
    if (!result_) result_ = consumeToken(builder_, Semicolon);
    if (!result_) result_ = Identifier(builder_, level_ + 1);
    if (!result_) result_ = consumeToken(builder_, KEYWORD);
    return result_;
  }

  // !(";" | "}" | ",")
  static boolean recover(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "recover")) return false;
    boolean result_;
    PsiBuilder.Marker marker_ = enter_section_(builder_, level_, _NOT_);
    // The result is the negation of recover_0, true while the next token is none of ';', '}' or
    // ','; ObjectPropertyBinding is the only rule that passes it to exit_section_.
    result_ = !recover_0(builder_, level_ + 1);
    exit_section_(builder_, level_, marker_, result_, false, null);
    return result_;
  }

  // ";" | "}" | ","
  private static boolean recover_0(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "recover_0")) return false;
    boolean result_;
    result_ = consumeToken(builder_, Semicolon);
    if (!result_) result_ = consumeToken(builder_, RBrace);
    if (!result_) result_ = consumeToken(builder_, Comma);
    return result_;
  }

  // !(Expression | Comma | RParent)
  static boolean recoverForColorStops(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "recoverForColorStops")) return false;
    boolean result_;
    PsiBuilder.Marker marker_ = enter_section_(builder_, level_, _NOT_);
    // The result is the negation of recoverForColorStops_0, which includes a full Expression
    // attempt, so any token that could start an expression ends the skipped run.
    result_ = !recoverForColorStops_0(builder_, level_ + 1);
    exit_section_(builder_, level_, marker_, result_, false, null);
    return result_;
  }

  // Expression | Comma | RParent
  private static boolean recoverForColorStops_0(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "recoverForColorStops_0")) return false;
    boolean result_;
    PsiBuilder.Marker marker_ = enter_section_(builder_);
    // The expression is tried first, then ',' and ')', all inside one section; the outcome only
    // feeds the negation above.
    result_ = Expression(builder_, level_ + 1, -1);
    if (!result_) result_ = consumeToken(builder_, Comma);
    if (!result_) result_ = consumeToken(builder_, RParent);
    exit_section_(builder_, marker_, null, result_);
    return result_;
  }

  // negative lookahead of recoverForExpression_0
  static boolean recoverForExpression(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "recoverForExpression")) return false;
    boolean result_;
    PsiBuilder.Marker marker_ = enter_section_(builder_, level_, _NOT_);
    // Holds while no expression, identifier, keyword or ';' can start at the next token; the
    // result is the negation of recoverForExpression_0.
    result_ = !recoverForExpression_0(builder_, level_ + 1);
    exit_section_(builder_, level_, marker_, result_, false, null);
    return result_;
  }


  /* ********************************************************** */
  // Expression | Identifier | KEYWORD | ';'
  private static boolean recoverForExpression_0(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "recoverForExpression_0")) return false;
    boolean result_;
    Marker marker_ = enter_section_(builder_);
    // Tried in order: a full expression, a plain identifier, a keyword token, then ';'; the first
    // that matches ends the chain.
    result_ = Expression(builder_, level_ + 1, -1);
    if (!result_) result_ = Identifier(builder_, level_ + 1);
    if (!result_) result_ = consumeToken(builder_, KEYWORD);
    if (!result_) result_ = consumeToken(builder_, Semicolon);
    exit_section_(builder_, marker_, null, result_);
    return result_;
  }

  /* ********************************************************** */
  // !(']' | '}' | ';' | identifier | keyword)
  static boolean recoverForRBracket(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "recoverForRBracket")) return false;
    boolean result_;
    // A _NOT_ section leaves no tokens consumed. It returns true only while the next token is none
    // of ']', '}', ';', an identifier or a keyword.
    Marker marker_ = enter_section_(builder_, level_, _NOT_);
    result_ = !recoverForRBracket_0(builder_, level_ + 1);
    exit_section_(builder_, level_, marker_, result_, false, null);
    return result_;
  }

  // ']' | '}' | ';' | identifier | keyword
  private static boolean recoverForRBracket_0(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "recoverForRBracket_0")) return false;
    boolean result_;
    // Used by State and Transition; a ']' is a boundary so that a broken state or transition does
    // not run past the end of its list.
    result_ = consumeToken(builder_, RBracket);
    if (!result_) result_ = consumeToken(builder_, RBrace);
    if (!result_) result_ = consumeToken(builder_, Semicolon);
    if (!result_) result_ = Identifier(builder_, level_ + 1);
    if (!result_) result_ = consumeToken(builder_, KEYWORD);
    return result_;
  }

  /* ********************************************************** */
  // !('{')
  static boolean recoverInherit(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "recoverInherit")) return false;
    boolean result_;
    Marker marker_ = enter_section_(builder_, level_, _NOT_);
    // Holds while the next token is not '{'; the header of a component thus skips input up to the
    // brace that opens its body.
    result_ = !consumeToken(builder_, LBrace);
    exit_section_(builder_, level_, marker_, result_, false, null);
    return result_;
  }

  /* ********************************************************** */
  // !(')')
  static boolean recoverOnRP(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "recoverOnRP")) return false;
    boolean result_;
    Marker marker_ = enter_section_(builder_, level_, _NOT_);
    // Holds while the next token is not ')', so InvocationArguments skips input only up to the ')'
    // that closes the call.
    result_ = !consumeToken(builder_, RParent);
    exit_section_(builder_, level_, marker_, result_, false, null);
    return result_;
  }

  /* ********************************************************** */
  // !('component'|'struct'|'enum'|'global'|'export'|'import')
  static boolean recoverTopElement(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "recoverTopElement")) return false;
    boolean result_;
    Marker marker_ = enter_section_(builder_, level_, _NOT_);
    // The result is the negation of recoverTopElement_0, so a failed top-level element ends at the
    // next top-level keyword or at the end of input.
    result_ = !recoverTopElement_0(builder_, level_ + 1);
    exit_section_(builder_, level_, marker_, result_, false, null);
    return result_;
  }

  // 'component'|'struct'|'enum'|'global'|'export'|'import'
  private static boolean recoverTopElement_0(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "recoverTopElement_0")) return false;
    boolean result_;
    // Six keyword texts tried in order; these are the words that can begin a DocumentElement,
    // including 'export' and 'import'.
    result_ = consumeToken(builder_, "component");
    if (!result_) result_ = consumeToken(builder_, "struct");
    if (!result_) result_ = consumeToken(builder_, "enum");
    if (!result_) result_ = consumeToken(builder_, "global");
    if (!result_) result_ = consumeToken(builder_, "export");
    if (!result_) result_ = consumeToken(builder_, "import");
    return result_;
  }

  /* ********************************************************** */
  // !('{'|';'|'}'|'@'|identifier|keyword)
  static boolean recoverWhileForComponentBody(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "recoverWhileForComponentBody")) return false;
    boolean result_;
    // True while the next token is none of '{', ';', '}', '@', an identifier or a keyword. Nothing
    // is consumed.
    Marker marker_ = enter_section_(builder_, level_, _NOT_);
    // ComponentElement is the only rule that passes this to exit_section_; it holds while the next
    // token is none of the six listed in the comment above.
    result_ = !recoverWhileForComponentBody_0(builder_, level_ + 1);
    exit_section_(builder_, level_, marker_, result_, false, null);
    return result_;
  }

  // '{'|';'|'}'|'@'|identifier|keyword
  private static boolean recoverWhileForComponentBody_0(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "recoverWhileForComponentBody_0")) return false;
    boolean result_;
    // '{' and '@' count as boundaries as well as '}' and ';', so the recovery also stops where a
    // nested block or a children placeholder begins.
    result_ = consumeToken(builder_, LBrace);
    if (!result_) result_ = consumeToken(builder_, Semicolon);
    if (!result_) result_ = consumeToken(builder_, RBrace);
    if (!result_) result_ = consumeToken(builder_, At);
    if (!result_) result_ = Identifier(builder_, level_ + 1);
    if (!result_) result_ = consumeToken(builder_, KEYWORD);
    return result_;
  }

  /* ********************************************************** */
  // AtExpression
  //     | UnaryExpression
  //     | ArrayCreationExpression
  //     | ObjectCreationExpression
  //     | ParenthesizedExpression
  //     | LiteralExpression
  // followed by any ternary, binary, index, assignment, property or invocation tails
  public static boolean Expression(PsiBuilder builder_, int level_, int priority_) {
    if (!recursion_guard_(builder_, level_, "Expression")) return false;
    // Records "<expression>" as an expected item before any primary is tried, so an error at this
    // point can name an expression as what was expected.
    addVariant(builder_, "<expression>");
    boolean result_, pinned_;
    // The section has no element type of its own; the nodes come from the primary rule that
    // matches and from the tail loop in Expression_0.
    Marker marker_ = enter_section_(builder_, level_, _NONE_, "<expression>");
    // Primary forms are tried by first token: '@', a unary sign, '[', '{', '(' and finally a
    // literal or identifier; the first that matches is the left operand.
    result_ = AtExpression(builder_, level_ + 1);
    if (!result_) result_ = UnaryExpression(builder_, level_ + 1);
    if (!result_) result_ = ArrayCreationExpression(builder_, level_ + 1);
    if (!result_) result_ = ObjectCreationExpression(builder_, level_ + 1);
    if (!result_) result_ = ParenthesizedExpression(builder_, level_ + 1);
    if (!result_) result_ = LiteralExpression(builder_, level_ + 1);
    // Committed once a primary is read, so a broken tail such as "a +" with nothing after the plus
    // still yields an expression and the error sits inside it.
    pinned_ = result_; // pin = 1
    // priority_ passes straight to the tail loop; callers use -1 for a full expression, and higher
    // values limit which operators may extend the operand.
    result_ = result_ && Expression_0(builder_, level_ + 1, priority_);
    // Closed with a null type, so the expression adds no wrapper of its own around the primary and
    // its tails.
    exit_section_(builder_, level_, marker_, null, result_, pinned_, null);
    return result_ || pinned_;
  }

  public static boolean Expression_0(PsiBuilder builder_, int level_, int priority_) {
    if (!recursion_guard_(builder_, level_, "Expression_0")) return false;
    boolean result_ = true;
    while (true) {
      // A fresh _LEFT_ section opens on every pass, so a tail that matches wraps the operand
      // already built to its left; "a - b - c" gives ((a - b) - c).
      Marker marker_ = enter_section_(builder_, level_, _LEFT_, null);
      // The ternary branch is open only below priority 1, so an expression parsed inside a
      // higher-priority operand cannot take a '?'.
      if (priority_ < 1 && consumeTokenSmart(builder_, Question)) {
        // The middle part is parsed at priority 1, which keeps it from taking another '?'; then
        // ':' and an expression at -1 follow, so "c ? a : d ? e : f" nests the second ternary in
        // the else part.
        result_ = report_error_(builder_, Expression(builder_, level_, 1));
        result_ = TernaryExpression_1(builder_, level_ + 1) && result_;
        exit_section_(builder_, level_, marker_, TernaryExpression, result_, true, null);
      }
      else if (priority_ < 3 && SelfAssignExpression_0(builder_, level_ + 1)) {
        result_ = Expression(builder_, level_, 3);
        exit_section_(builder_, level_, marker_, SelfAssignExpression, result_, true, null);
      }
      else if (priority_ < 3 && ComparisonExpression_0(builder_, level_ + 1)) {
        result_ = Expression(builder_, level_, 3);
        exit_section_(builder_, level_, marker_, ComparisonExpression, result_, true, null);
      }
      else if (priority_ < 3 && BooleanExpression_0(builder_, level_ + 1)) {
        result_ = Expression(builder_, level_, 3);
        exit_section_(builder_, level_, marker_, BooleanExpression, result_, true, null);
      }
      else if (priority_ < 4 && AdditiveExpression_0(builder_, level_ + 1)) {
        result_ = Expression(builder_, level_, 4);
        exit_section_(builder_, level_, marker_, AdditiveExpression, result_, true, null);
      }
      else if (priority_ < 5 && MultiplicativeExpression_0(builder_, level_ + 1)) {
        result_ = Expression(builder_, level_, 5);
        exit_section_(builder_, level_, marker_, MultiplicativeExpression, result_, true, null);
      }
      else if (priority_ < 6 && consumeTokenSmart(builder_, LBracket)) {
        result_ = report_error_(builder_, Expression(builder_, level_, 6));
        result_ = consumeToken(builder_, RBracket) && result_;
        exit_section_(builder_, level_, marker_, ArrayAccessExpression, result_, true, null);
      }
      else if (priority_ < 9 && consumeTokenSmart(builder_, Equal)) {
        result_ = Expression(builder_, level_, 9);
        exit_section_(builder_, level_, marker_, AssignmentExpression, result_, true, null);
      }
      else if (priority_ < 10 && PropertyExpression_0(builder_, level_ + 1)) {
        result_ = true;
        exit_section_(builder_, level_, marker_, PropertyExpression, result_, true, null);
      }
      else if (priority_ < 11 && FunctionInvocationExpression_0(builder_, level_ + 1)) {
        result_ = true;
        exit_section_(builder_, level_, marker_, FunctionInvocationExpression, result_, true, null);
      }
      else {
        // No tail matched: the section opened for this pass is closed with false and the loop
        // ends, leaving the operand as it was.
        exit_section_(builder_, level_, marker_, null, false, false, null);
        break;
      }
    }
    // result_ starts true, so an operand with no tails returns true, and otherwise the result of
    // the last tail parsed is returned.
    return result_;
  }

  /* ********************************************************** */
  // '@' (LineGradient | RadialGradient | ImageUrl | Tr)
  public static boolean AtExpression(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "AtExpression")) return false;
    if (!nextTokenIsSmart(builder_, At)) return false;
    boolean result_, pinned_;
    Marker marker_ = enter_section_(builder_, level_, _NONE_, AtExpression, null);
    // Pinned on '@', so "@foo" becomes an AtExpression with an error rather than a failed
    // expression.
    result_ = consumeTokenSmart(builder_, At);
    pinned_ = result_; // pin = 1
    result_ = result_ && AtExpression_1(builder_, level_ + 1);
    exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  // LineGradient | RadialGradient | ImageUrl | Tr
  private static boolean AtExpression_1(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "AtExpression_1")) return false;
    boolean result_;
    // Four forms follow the '@', tried in order: linear-gradient, radial-gradient, image-url, tr;
    // each pins on its own leading word.
    result_ = LineGradient(builder_, level_ + 1);
    if (!result_) result_ = RadialGradient(builder_, level_ + 1);
    if (!result_) result_ = ImageUrl(builder_, level_ + 1);
    if (!result_) result_ = Tr(builder_, level_ + 1);
    return result_;
  }

  // ':' Expression
  private static boolean TernaryExpression_1(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "TernaryExpression_1")) return false;
    boolean result_;
    Marker marker_ = enter_section_(builder_);
    // The ':' is required after the middle part, and the else part is parsed at priority -1, so it
    // may take any operator including another '?'.
    result_ = consumeToken(builder_, Colon);
    result_ = result_ && Expression(builder_, level_ + 1, -1);
    exit_section_(builder_, marker_, null, result_);
    return result_;
  }

  /* ********************************************************** */
  // ('!' | '+' | '-') Expression
  public static boolean UnaryExpression(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "UnaryExpression")) return false;
    boolean result_, pinned_;
    Marker marker_ = enter_section_(builder_, level_, _COLLAPSE_, UnaryExpression, "<unary expression>");
    result_ = UnaryExpression_0(builder_, level_ + 1);
    pinned_ = result_; // pin = 1
    // The operand is parsed at priority -1, so it takes every operator tail that follows it before
    // the unary node is closed.
    result_ = result_ && Expression(builder_, level_ + 1, -1);
    exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  // '!' | '+' | '-'
  private static boolean UnaryExpression_0(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "UnaryExpression_0")) return false;
    boolean result_;
    // Three sign tokens tried in order: '!', '+', '-'; the first that matches becomes the
    // operator.
    result_ = consumeTokenSmart(builder_, Bang);
    if (!result_) result_ = consumeTokenSmart(builder_, Plus);
    if (!result_) result_ = consumeTokenSmart(builder_, Minus);
    return result_;
  }

  // '+=' | '-=' | '/=' | '*=' | '='
  private static boolean SelfAssignExpression_0(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "SelfAssignExpression_0")) return false;
    boolean result_;
    // Compound assignment operators come first, with a plain '=' last in the list.
    result_ = consumeTokenSmart(builder_, PlusEqual);
    if (!result_) result_ = consumeTokenSmart(builder_, MinusEqual);
    if (!result_) result_ = consumeTokenSmart(builder_, DivEqual);
    if (!result_) result_ = consumeTokenSmart(builder_, StarEqual);
    if (!result_) result_ = consumeTokenSmart(builder_, Equal);
    return result_;
  }

  // '>=' | '<=' | '==' | '!=' | '>' | '<'
  private static boolean ComparisonExpression_0(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "ComparisonExpression_0")) return false;
    boolean result_;
    // Six comparison tokens tried in turn; '>' and '<' are the RAngle and LAngle tokens also used
    // by Property for '<Type>'.
    result_ = consumeTokenSmart(builder_, GreaterEqual);
    if (!result_) result_ = consumeTokenSmart(builder_, LessEqual);
    if (!result_) result_ = consumeTokenSmart(builder_, EqualEqual);
    if (!result_) result_ = consumeTokenSmart(builder_, NotEqual);
    if (!result_) result_ = consumeTokenSmart(builder_, RAngle);
    if (!result_) result_ = consumeTokenSmart(builder_, LAngle);
    return result_;
  }

  // '&&' | '||'
  private static boolean BooleanExpression_0(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "BooleanExpression_0")) return false;
    boolean result_;
    // '&&' and '||' share one branch and one priority, so "a || b && c" groups left to right as
    // ((a || b) && c).
    result_ = consumeTokenSmart(builder_, AndAnd);
    if (!result_) result_ = consumeTokenSmart(builder_, OrOr);
    return result_;
  }

  // '+' | '-'
  private static boolean AdditiveExpression_0(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "AdditiveExpression_0")) return false;
    boolean result_;
    // The same '+' and '-' tokens serve as unary signs in UnaryExpression_0; here they are only
    // reached after a left operand has been parsed.
    result_ = consumeTokenSmart(builder_, Plus);
    if (!result_) result_ = consumeTokenSmart(builder_, Minus);
    return result_;
  }

  // '*' | '/'
  private static boolean MultiplicativeExpression_0(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "MultiplicativeExpression_0")) return false;
    boolean result_;
    // '*' is the Star token, which also stands for "export *" and "animate *" in other rules.
    result_ = consumeTokenSmart(builder_, Star);
    if (!result_) result_ = consumeTokenSmart(builder_, Div);
    return result_;
  }

  /* ********************************************************** */
  // '[' ArrayElements* ']'
  public static boolean ArrayCreationExpression(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "ArrayCreationExpression")) return false;
    if (!nextTokenIsSmart(builder_, LBracket)) return false;
    boolean result_, pinned_;
    Marker marker_ = enter_section_(builder_, level_, _NONE_, ArrayCreationExpression, null);
    // Pinned on '[': the elements and the ']' are then attempted, so "[1, 2" still yields an
    // ArrayCreationExpression with an error at the missing bracket.
    result_ = consumeTokenSmart(builder_, LBracket);
    pinned_ = result_; // pin = 1
    // ArrayElements already handles commas, so one pass normally reads the whole list; "[]" has no
    // elements and still matches.
    result_ = result_ && report_error_(builder_, ArrayCreationExpression_1(builder_, level_ + 1));
    result_ = pinned_ && consumeToken(builder_, RBracket) && result_;
    exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  // ArrayElements*
  private static boolean ArrayCreationExpression_1(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "ArrayCreationExpression_1")) return false;
    while (true) {
      int pos_ = current_position_(builder_);
      if (!ArrayElements(builder_, level_ + 1)) break;
      if (!empty_element_parsed_guard_(builder_, "ArrayCreationExpression_1", pos_)) break;
    }
    return true;
  }

  /* ********************************************************** */
  // '{' ObjectPropertyBindings '}'
  public static boolean ObjectCreationExpression(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "ObjectCreationExpression")) return false;
    if (!nextTokenIsSmart(builder_, LBrace)) return false;
    boolean result_, pinned_;
    Marker marker_ = enter_section_(builder_, level_, _NONE_, ObjectCreationExpression, null);
    result_ = consumeTokenSmart(builder_, LBrace);
    // The pin comes after the '{' and at least one "name: value" binding, so "{}" or a block
    // starting with a statement does not commit as an object literal.
    result_ = result_ && ObjectPropertyBindings(builder_, level_ + 1);
    pinned_ = result_; // pin = 2
    result_ = result_ && consumeToken(builder_, RBrace);
    exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  /* ********************************************************** */
  // '.' Identifier
  private static boolean PropertyExpression_0(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "PropertyExpression_0")) return false;
    boolean result_;
    Marker marker_ = enter_section_(builder_);
    // This tail does not require an operand of its own; it consumes '.' and a name, and the empty
    // PropertyExpression_0_2 step always matches.
    result_ = consumeTokenSmart(builder_, Dot);
    result_ = result_ && Identifier(builder_, level_ + 1);
    result_ = result_ && PropertyExpression_0_2(builder_, level_ + 1);
    exit_section_(builder_, marker_, null, result_);
    return result_;
  }

  // empty tail, always matches
  private static boolean PropertyExpression_0_2(PsiBuilder builder_, int level_) {
    return true;
  }

  /* ********************************************************** */
  // '(' Expression ')'
  public static boolean ParenthesizedExpression(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "ParenthesizedExpression")) return false;
    if (!nextTokenIsSmart(builder_, LParent)) return false;
    boolean result_, pinned_;
    Marker marker_ = enter_section_(builder_, level_, _NONE_, null);
    result_ = consumeTokenSmart(builder_, LParent);
    pinned_ = result_; // pin = 1
    // The inner expression is parsed at priority -1, so "(a + b) * c" groups the sum first; the
    // ')' is wrapped in report_error_ and its absence is reported.
    result_ = pinned_ && Expression(builder_, level_, -1);
    result_ = pinned_ && report_error_(builder_, consumeToken(builder_, RParent)) && result_;
    // The element type is given only at exit, which marks the whole parenthesised span as
    // ParenthesizedExpression once the ')' check is done.
    exit_section_(builder_, level_, marker_, ParenthesizedExpression, result_, pinned_, null);
    return result_ || pinned_;
  }

  /* ********************************************************** */
  // '(' InvocationArguments? ')'
  private static boolean FunctionInvocationExpression_0(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "FunctionInvocationExpression_0")) return false;
    boolean result_;
    Marker marker_ = enter_section_(builder_);
    // Not pinned: "f(" without a closing ')' makes this tail fail and Expression_0 ends its loop
    // on that pass.
    result_ = consumeTokenSmart(builder_, LParent);
    // Arguments are optional, so "f()" is a valid call; InvocationArguments' own recovery stops at
    // the ')'.
    result_ = result_ && FunctionInvocationExpression_0_1(builder_, level_ + 1);
    result_ = result_ && consumeToken(builder_, RParent);
    exit_section_(builder_, marker_, null, result_);
    return result_;
  }

  // InvocationArguments?
  private static boolean FunctionInvocationExpression_0_1(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "FunctionInvocationExpression_0_1")) return false;
    InvocationArguments(builder_, level_ + 1);
    return true;
  }

  /* ********************************************************** */
  // Numbers | RawStringLiteral | Identifier | RawColorLiteral
  public static boolean LiteralExpression(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "LiteralExpression")) return false;
    boolean result_;
    Marker marker_ = enter_section_(builder_, level_, _NONE_, LiteralExpression, "<literal expression>");
    // Literals are tried as number, string, identifier, then color; a bare name such as "root"
    // therefore parses as a LiteralExpression, and "a.b" starts from one.
    result_ = Numbers(builder_, level_ + 1);
    if (!result_) result_ = RawStringLiteral(builder_, level_ + 1);
    if (!result_) result_ = Identifier(builder_, level_ + 1);
    if (!result_) result_ = RawColorLiteral(builder_, level_ + 1);
    exit_section_(builder_, level_, marker_, result_, false, null);
    return result_;
  }
}
