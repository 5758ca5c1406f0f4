package me.zenrinor.slint.lang.parser;
import com.intellij.lang.LightPsiParser;
import com.intellij.lang.PsiBuilder;
import com.intellij.lang.PsiBuilder.Marker;
import com.intellij.lang.PsiParser;

import static me.zenrinor.slint.lang.psi.SlintParserUtil.*;
import static me.zenrinor.slint.lang.psi.SlintTypes.*;

/**
 * result_ is set to false and then overwritten at once in each rule, which is what the
 * unused-assignment warning would flag.
 */
@SuppressWarnings({"SimplifiableIfStatement", "UnusedAssignment"})
public class SlintParser implements PsiParser, LightPsiParser {

    /* ********************************************************** */
    // Comma ImportSpecifier
    private static boolean ImportElement_2_0(PsiBuilder builder_, int level_) {
        // Every rule first checks the nesting depth; level_ grows by one per nested call, so a
        // runaway descent fails the rule instead of overflowing the stack.
        if (!recursion_guard_(builder_, level_, "ImportElement_2_0")) return false;
        // A plain section with no element type: on failure the Comma is rolled back, so the loop
        // that calls this ends cleanly before a non-specifier.
        Marker marker_ = enter_section_(builder_);
        boolean result_ = false;
        result_ = consumeToken(builder_, Comma);
        result_ = result_ && ImportSpecifier(builder_, level_ + 1);
        exit_section_(builder_, marker_, null, result_);
        return result_;
    }

    /* ********************************************************** */
    // ComponentRef ImportAlias?
    public static boolean ImportSpecifier(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "ImportSpecifier")) return false;
        // Cheap look-ahead: no marker is opened unless the next token is an IDENTIFIER.
        if (!nextTokenIs(builder_, IDENTIFIER)) return false;
        boolean result_ = false;
        boolean pinned_ = false;
        Marker marker_ = enter_section_(builder_, level_, _NONE_, ImportSpecifier, null);
        result_ = ComponentRef(builder_, level_ + 1);
        // Pinned as soon as ComponentRef matches. From here on the specifier is kept even if
        // something after it fails, so the caller sees success.
        pinned_ = result_;
        // ImportSpecifier_1 always returns true, so result_ here equals the ComponentRef result.
        result_ = result_ && ImportSpecifier_1(builder_, level_ + 1);
        exit_section_(builder_, level_, marker_, result_, pinned_, null);
        // result_ || pinned_ is the pinned-rule convention: a rule that got past its pin point
        // reports success so the caller does not backtrack over it.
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
        // Pinned on the "inherits" keyword. A missing ComponentRef still yields an
        // InheritDeclaration, and recoverInherit decides which tokens are skipped into it.
        result_ = consumeToken(builder_, "inherits");
        pinned_ = result_;
        result_ = result_ && ComponentRef(builder_, level_ + 1);
        exit_section_(builder_, level_, marker_, result_, pinned_, SlintParser::recoverInherit);
        return result_ || pinned_;
    }

    /* ********************************************************** */
    // Expression (Comma Expression)* Comma?
    public static boolean InvocationArguments(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "InvocationArguments")) return false;
        boolean result_ = false;
        boolean pinned_ = false;
        // This rule has no pin, so pinned_ stays false and only a full match succeeds; recoverOnRP
        // still bounds recovery when the rule fails.
        Marker marker_ = enter_section_(builder_, level_, _NONE_, InvocationArguments, "<invocation arguments>");
        result_ = Expression(builder_, level_ + 1, -1);
        result_ = result_ && InvocationArguments_1(builder_, level_ + 1);
        result_ = result_ && InvocationArguments_2(builder_, level_ + 1);
        exit_section_(builder_, level_, marker_, result_, pinned_, SlintParser::recoverOnRP);
        return result_;
    }

    // (Comma Expression)*
    private static boolean InvocationArguments_1(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "InvocationArguments_1")) return false;
        while (true) {
            int pos_ = current_position_(builder_);
            if (!InvocationArguments_1_0(builder_, level_ + 1)) break;
            // Stops the loop if an iteration succeeded without moving the position, which would
            // otherwise repeat forever.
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
        // An optional trailing comma is accepted, so "f(a, b,)" parses the same as "f(a, b)".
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
        result_ = consumeToken(builder_, "linear-gradient");
        pinned_ = result_;
        // report_error_ records an error for a missing LParent but lets parsing continue, because
        // the rule is already pinned on "linear-gradient".
        result_ = result_ && report_error_(builder_, consumeToken(builder_, LParent));
        // The child call is placed before "&& result_" so it still runs after an earlier failure.
        // Swapping the operands would skip the argument list whenever LParent is missing.
        result_ = pinned_ && report_error_(builder_, LineGradientArgument(builder_, level_ + 1)) && result_;
        // RParent is not wrapped in report_error_; a missing one is reported through the pinned
        // exit of this section.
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
        // No element type: the expression and colour stops attach directly to the enclosing
        // LineGradient node.
        Marker marker_ = enter_section_(builder_, level_, _NONE_);
        result_ = Expression(builder_, level_ + 1, -1);
        pinned_ = result_;
        result_ = result_ && LineGradientArgument_1(builder_, level_ + 1);
        // recoverForColorStops limits how far error recovery skips once the leading expression has
        // matched.
        exit_section_(builder_, level_, marker_, result_, pinned_, SlintParser::recoverForColorStops);
        return result_ || pinned_;
    }

    // LineGradientArgument_1_0?
    private static boolean LineGradientArgument_1(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "LineGradientArgument_1")) return false;
        // The ", ColorStops" tail is optional, so "linear-gradient(90deg)" with only the angle
        // expression is accepted.
        LineGradientArgument_1_0(builder_, level_ + 1);
        return true;
    }

    // Comma ColorStops
    private static boolean LineGradientArgument_1_0(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "LineGradientArgument_1_0")) return false;
        Marker marker_ = enter_section_(builder_);
        boolean result_ = false;
        result_ = consumeToken(builder_, Comma);
        result_ = result_ && ColorStops(builder_, level_ + 1);
        exit_section_(builder_, marker_, null, result_);
        return result_;
    }

    /* ********************************************************** */
    // Identifier
    public static boolean LocalVariable(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "LocalVariable")) return false;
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
        // NineSlice begins with the Comma itself, so it only matches as a tail after an earlier
        // argument, as in ", nine-slice(1 2 3 4)".
        if (!nextTokenIs(builder_, Comma)) return false;
        boolean result_ = false;
        Marker marker_ = enter_section_(builder_);
        result_ = consumeToken(builder_, Comma);
        result_ = result_ && consumeToken(builder_, "nine-slice");
        result_ = result_ && consumeToken(builder_, LParent);
        // Zero numbers are allowed here, so "nine-slice()" parses; the count is not checked.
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
        // A single NumberLiteral token with no marker or recursion guard; it creates no element of
        // its own.
        return consumeToken(builder_, NumberLiteral);
    }

    /* ********************************************************** */
    // ObjectCreationExpression Semicolon
    static boolean ObjectCreationExpressionWithSem(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "ObjectCreationExpressionWithSem")) return false;
        // ObjectCreationExpression must start with LBrace, so the rule is rejected early without
        // opening a marker.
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
        // Pinned only after the Colon. A bare "a" fails and is rolled back, while "a:" with a bad
        // expression still counts as a binding and goes through recover.
        pinned_ = result_;
        result_ = result_ && Expression(builder_, level_ + 1, -1);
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
        pinned_ = result_;
        result_ = result_ && report_error_(builder_, ObjectPropertyBindings_1(builder_, level_ + 1));
        // The trailing-comma step runs even if the repeated bindings reported an error, as in "{
        // a: 1, b: 2, }".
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
        if (!nextTokenIs(builder_, StringLiteral)) return false;
        boolean result_ = false;
        boolean pinned_ = false;
        Marker marker_ = enter_section_(builder_, level_, _NONE_, Plurals, null);
        result_ = RawStringLiteral(builder_, level_ + 1);
        result_ = result_ && consumeToken(builder_, Pipe);
        // Pinned after the Pipe, so for '"one" | "many" % n' the form is committed once '"one" |'
        // is seen, and later gaps are reported as errors.
        pinned_ = result_;
        result_ = result_ && report_error_(builder_, RawStringLiteral(builder_, level_ + 1));
        result_ = pinned_ && report_error_(builder_, consumeToken(builder_, Percent)) && result_;
        // The final Expression is not wrapped in report_error_; its absence surfaces through the
        // pinned exit.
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
        // The optional modifier always succeeds, so a Property can begin directly with "property".
        result_ = Property_0(builder_, level_ + 1);
        result_ = result_ && consumeToken(builder_, "property");
        result_ = result_ && Property_2(builder_, level_ + 1);
        result_ = result_ && Identifier(builder_, level_ + 1);
        // Pinned only after the name. "property <int>" without an identifier fails the whole rule,
        // but "property foo" with a bad tail keeps the Property node.
        pinned_ = result_;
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
        // Order matters: PropertyValue is tried before PropertyTwoWayBindingValue, and the bare
        // Semicolon comes last, for a declaration with no value.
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
        // Pinned on "animate". Missing targets, braces or bindings are reported one by one while
        // the PropertyAnimation node is still built.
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
        // Star is tried first, so "animate *" never falls through to the property-list branch.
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
        // After the first QualifiedPropertyRef any number of ", ref" pairs may follow, as in
        // "animate x, y { ... }".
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
            // An empty body "animate x {}" is accepted, since the loop may match nothing.
            if (!QualifiedNamePropertyBinding(builder_, level_ + 1)) break;
            if (!empty_element_parsed_guard_(builder_, "PropertyAnimation_3", pos_)) break;
        }
        return true;
    }

    /* ********************************************************** */
    // PropertyRef Colon BindingStatement
    public static boolean PropertyBinding(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "PropertyBinding")) return false;
        // The binding must start with an IDENTIFIER; otherwise it fails without opening a marker.
        if (!nextTokenIs(builder_, IDENTIFIER)) return false;
        boolean result_ = false;
        Marker marker_ = enter_section_(builder_);
        // No pin: if the Colon or BindingStatement is missing, the whole binding rolls back, so
        // the caller can try other rules at the same position.
        result_ = PropertyRef(builder_, level_ + 1);
        result_ = result_ && consumeToken(builder_, Colon);
        result_ = result_ && BindingStatement(builder_, level_ + 1);
        result_ = result_ && PropertyBinding_3(builder_, level_ + 1);
        exit_section_(builder_, marker_, PropertyBinding, result_);
        return result_;
    }

    // Always matches without consuming input
    private static boolean PropertyBinding_3(PsiBuilder builder_, int level_) {
        return true;
    }

}
