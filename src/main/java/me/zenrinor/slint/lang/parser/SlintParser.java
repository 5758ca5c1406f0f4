package me.zenrinor.slint.lang.parser;

import com.intellij.lang.ASTNode;
import com.intellij.lang.LightPsiParser;
import com.intellij.lang.PsiBuilder;
import com.intellij.lang.PsiParser;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.tree.TokenSet;

import me.zenrinor.slint.lang.psi.SlintParserUtil;
import me.zenrinor.slint.lang.psi.SlintTypes;

public class SlintParser implements PsiParser, LightPsiParser {

    public ASTNode parse(IElementType root_, PsiBuilder builder_) {
        parseLight(root_, builder_);
        // parseLight only places markers; the tree is assembled here from those markers.
        return builder_.getTreeBuilt();
    }

    public void parseLight(IElementType root_, PsiBuilder builder_) {
        boolean result_;
        // The builder is replaced by the adapted one. All later calls must use this instance, not
        // the argument.
        builder_ = SlintParserUtil.adapt_builder_(root_, builder_, this, EXTENDS_SETS_);
        PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_, 0, 1, null);
        result_ = parse_root_(root_, builder_);
        // The root section is closed as pinned with an always-true condition. The root node is
        // therefore built even when Document fails or stops early.
        SlintParserUtil.exit_section_(builder_, 0, marker_, root_, result_, true, SlintParserUtil.TRUE_CONDITION);
    }

    protected boolean parse_root_(IElementType root_, PsiBuilder builder_) {
        return parse_root_(root_, builder_, 0);
    }

    static boolean parse_root_(IElementType root_, PsiBuilder builder_, int level_) {
        // The root is a single Document one level down; the level counter starts at 0 here.
        return Document(builder_, level_ + 1);
    }

    /**
     * Element types in one set count as kinds of one another: references in the first set,
     * expressions in the second. A new reference or expression type must be added to the matching
     * set.
     */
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
        // Every rule starts with this depth check, so very deep nesting fails the rule instead of
        // overflowing the stack. Callees always get level_ + 1.
        if (!SlintParserUtil.recursion_guard_(builder_, level_, "AliasNameRecover")) return false;
        boolean result_;
        PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_, level_, 16);
        // The result is inverted: true while the next token is none of ',', '}' or ';'. This makes
        // the rule usable as a stop condition for error recovery.
        result_ = !AliasNameRecover_0(builder_, level_ + 1);
        SlintParserUtil.exit_section_(builder_, level_, marker_, result_, false, null);
        return result_;
    }

    // ','|'}'|';'
    private static boolean AliasNameRecover_0(PsiBuilder builder_, int level_) {
        if (!SlintParserUtil.recursion_guard_(builder_, level_, "AliasNameRecover_0")) return false;
        boolean result_;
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
        while (true) {
            pos_ = SlintParserUtil.current_position_(builder_);
            if (!ArrayElements_1_0(builder_, level_ + 1)) break;
            // Stops the loop when an iteration consumed nothing, so a zero-width match cannot spin
            // forever. The same guard protects every repetition below.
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
        // For "[1, 2,]" the second pass consumes ',' but Expression fails on ']'. The section is
        // rolled back so the comma is left for ArrayElements_2 as the trailing comma.
        result_ = result_ && Expression(builder_, level_ + 1, -1);
        SlintParserUtil.exit_section_(builder_, marker_, null, result_);
        return result_;
    }

    // ','?
    private static boolean ArrayElements_2(PsiBuilder builder_, int level_) {
        if (!SlintParserUtil.recursion_guard_(builder_, level_, "ArrayElements_2")) return false;
        // The trailing comma is optional; a missing comma never fails the list.
        SlintParserUtil.consumeToken(builder_, SlintTypes.Comma);
        return true;
    }

    /* ********************************************************** */
    // '[' Type ']'
    public static boolean ArrayType(PsiBuilder builder_, int level_) {
        if (!SlintParserUtil.recursion_guard_(builder_, level_, "ArrayType")) return false;
        // Cheap lookahead: returns false before any marker is created when the rule cannot start
        // here.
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
        // The label names this rule in error messages when no alternative matches.
        PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_, level_, 0, SlintTypes.BindingStatement, "<binding statement>");
        // Ordered choice: the first alternative that succeeds wins. Object creation is tried
        // before the CodeBlock form, and the plain expression is tried last.
        result_ = ObjectCreationExpressionWithSem(builder_, level_ + 1);
        if (!result_) result_ = BindingStatement_1(builder_, level_ + 1);
        if (!result_) result_ = ExpressionWithSem(builder_, level_ + 1);
        // WhileIdentifier is passed as the section's extra parser; it runs as part of closing this
        // node.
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
        // The semicolon after a code block is optional and its absence is not an error.
        SlintParserUtil.consumeToken(builder_, SlintTypes.Semicolon);
        return true;
    }

    /* ********************************************************** */
    // 'pure'? 'callback' Identifier CallbackBinding? ';'
    public static boolean Callback(PsiBuilder builder_, int level_) {
        if (!SlintParserUtil.recursion_guard_(builder_, level_, "Callback")) return false;
        boolean result_, pinned_;
        PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_, level_, 0, SlintTypes.Callback, "<callback>");
        result_ = Callback_0(builder_, level_ + 1);
        result_ = result_ && SlintParserUtil.consumeToken(builder_, "callback");
        // Pin point: once 'callback' is consumed the rule commits. Later failures are reported as
        // errors but the Callback node still closes and the method returns true. A lone 'pure'
        // without 'callback' fails and is rolled back.
        pinned_ = result_; // pin = 2
        result_ = result_ && SlintParserUtil.report_error_(builder_, Identifier(builder_, level_ + 1));
        // The step runs when pinned_ is set even if result_ is already false, so parsing continues
        // past a missing Identifier. The failure is carried in the trailing '&& result_'.
        result_ = pinned_ && SlintParserUtil.report_error_(builder_, Callback_3(builder_, level_ + 1)) && result_;
        result_ = pinned_ && SlintParserUtil.consumeToken(builder_, SlintTypes.Semicolon) && result_;
        SlintParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
        return result_ || pinned_;
    }

    // 'pure'?
    private static boolean Callback_0(PsiBuilder builder_, int level_) {
        if (!SlintParserUtil.recursion_guard_(builder_, level_, "Callback_0")) return false;
        // The 'pure' modifier is optional; its result is ignored.
        SlintParserUtil.consumeToken(builder_, "pure");
        return true;
    }

    // CallbackBinding?
    private static boolean Callback_3(PsiBuilder builder_, int level_) {
        if (!SlintParserUtil.recursion_guard_(builder_, level_, "Callback_3")) return false;
        // CallbackBinding is optional, so Callback_3 always succeeds.
        CallbackBinding(builder_, level_ + 1);
        return true;
    }

    /* ********************************************************** */
    // '(' (Type (',' Type)* ','?)? ')' ReturnType?
    public static boolean CallbackArgument(PsiBuilder builder_, int level_) {
        if (!SlintParserUtil.recursion_guard_(builder_, level_, "CallbackArgument")) return false;
        if (!SlintParserUtil.nextTokenIs(builder_, SlintTypes.LParent)) return false;
        boolean result_, pinned_;
        PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_, level_, 0, SlintTypes.CallbackArgument, null);
        result_ = SlintParserUtil.consumeToken(builder_, SlintTypes.LParent);
        // Pinned on '(': an unclosed or malformed argument list still yields a CallbackArgument
        // node.
        pinned_ = result_;
        result_ = result_ && SlintParserUtil.report_error_(builder_, CallbackArgument_1(builder_, level_ + 1));
        result_ = pinned_ && SlintParserUtil.report_error_(builder_, SlintParserUtil.consumeToken(builder_, SlintTypes.RParent))
                && result_;
        // ReturnType is optional and always returns true, so this step only passes result_
        // through.
        result_ = pinned_ && CallbackArgument_3(builder_, level_ + 1) && result_;
        SlintParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
        return result_ || pinned_;
    }

    // (Type (',' Type)* ','?)?
    private static boolean CallbackArgument_1(PsiBuilder builder_, int level_) {
        if (!SlintParserUtil.recursion_guard_(builder_, level_, "CallbackArgument_1")) return false;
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
        // Accepts a trailing comma after the last type, e.g. "(int, string,)".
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
        // Both alternatives start with one of these two tokens. Otherwise the rule fails at once,
        // and the label is recorded as the expected item.
        if (!SlintParserUtil.nextTokenIs(builder_, "<callback binding>", SlintTypes.DoubleArrow, SlintTypes.LParent)) return false;
        boolean result_;
        PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_, level_, 0, SlintTypes.CallbackBinding, "<callback binding>");
        // CallbackArgument is tried first; the DoubleArrow form is the fallback.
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
        // FunctionRef is only tried when the next token is an IDENTIFIER.
        if (!SlintParserUtil.nextTokenIs(builder_, SlintTypes.IDENTIFIER)) return false;
        boolean result_, pinned_;
        PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_, level_, 0, SlintTypes.CallbackConnection, null);
        result_ = FunctionRef(builder_, level_ + 1);
        result_ = result_ && CallbackConnection_1(builder_, level_ + 1);
        result_ = result_ && SlintParserUtil.consumeToken(builder_, SlintTypes.FatArrow);
        // Pin point: the rule commits only after FatArrow. For example, "foo(1)" parses the
        // optional argument list as failed, FatArrow is then missing, and the whole rule rolls
        // back so other statement rules can try the same tokens.
        pinned_ = result_; // pin = 3
        result_ = result_ && SlintParserUtil.report_error_(builder_, CodeBlock(builder_, level_ + 1));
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
        // The semicolon after the handler block is optional.
        SlintParserUtil.consumeToken(builder_, SlintTypes.Semicolon);
        return true;
    }

    /* ********************************************************** */
    // '(' (LocalVariable (',' LocalVariable)* ','?)? ')'
    static boolean CallbackConnectionArguments(PsiBuilder builder_, int level_) {
        if (!SlintParserUtil.recursion_guard_(builder_, level_, "CallbackConnectionArguments")) return false;
        // A failed argument list rolls back the '(' it consumed, so CallbackConnection sees the
        // tokens untouched.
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
        // Accepts a trailing comma after the last local variable.
        SlintParserUtil.consumeToken(builder_, SlintTypes.Comma);
        return true;
    }

    /* ********************************************************** */
    // '@' 'children'
    public static boolean ChildrenPlaceholder(PsiBuilder builder_, int level_) {
        if (!SlintParserUtil.recursion_guard_(builder_, level_, "ChildrenPlaceholder")) return false;
        if (!SlintParserUtil.nextTokenIs(builder_, SlintTypes.At)) return false;
        boolean result_, pinned_;
        PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_, level_, 0, SlintTypes.ChildrenPlaceholder, null);
        result_ = SlintParserUtil.consumeToken(builder_, SlintTypes.At);
        // Pinned on '@': once '@' is consumed this rule reports success even if 'children' is
        // missing. An ordered choice that lists it will not fall through to later '@'
        // alternatives.
        pinned_ = result_;
        result_ = result_ && SlintParserUtil.consumeToken(builder_, "children");
        SlintParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
        return result_ || pinned_;
    }

    /* ********************************************************** */
    // '{' Statement* '}'
    public static boolean CodeBlock(PsiBuilder builder_, int level_) {
        if (!SlintParserUtil.recursion_guard_(builder_, level_, "CodeBlock")) return false;
        if (!SlintParserUtil.nextTokenIs(builder_, SlintTypes.LBrace)) return false;
        boolean result_, pinned_;
        PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_, level_, 0, SlintTypes.CodeBlock, null);
        result_ = SlintParserUtil.consumeToken(builder_, SlintTypes.LBrace);
        // Pinned on '{': a missing '}' is reported as an error, but the CodeBlock node is still
        // closed and the caller sees success.
        pinned_ = result_;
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
            // Statements repeat until one fails; an empty block "{}" is valid.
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
        // The first expression is required; if it fails, no ColorStop node is made.
        result_ = Expression(builder_, level_ + 1, -1);
        result_ = result_ && ColorStop_1(builder_, level_ + 1);
        SlintParserUtil.exit_section_(builder_, level_, marker_, result_, false, null);
        return result_;
    }

    // Expression?
    private static boolean ColorStop_1(PsiBuilder builder_, int level_) {
        if (!SlintParserUtil.recursion_guard_(builder_, level_, "ColorStop_1")) return false;
        // The second expression is optional; its result is ignored.
        Expression(builder_, level_ + 1, -1);
        return true;
    }

}
