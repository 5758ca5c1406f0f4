package me.zenrinor.slint.lang.parser;
import com.intellij.lang.LightPsiParser;
import com.intellij.lang.PsiBuilder;
import com.intellij.lang.PsiBuilder.Marker;
import com.intellij.lang.PsiParser;
import com.intellij.psi.tree.IElementType;

import me.zenrinor.slint.lang.psi.SlintParserUtil;
import me.zenrinor.slint.lang.psi.SlintTypes;

import static me.zenrinor.slint.lang.psi.SlintParserUtil.*;
import static me.zenrinor.slint.lang.psi.SlintTypes.*;

public class SlintParser implements PsiParser, LightPsiParser {

  /**
   * changed <LocalVariable> => { ... }
   */
  public static boolean PropertyChanged(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "PropertyChanged")) return false;
    Marker marker_ = enter_section_(builder_, level_, 0, PropertyChanged, "<property changed>");
    boolean result_ = false, pinned_ = false;
    // "changed" is matched by token text, not by a dedicated element type. Everything after it is
    // pinned, so "changed" alone still yields a PropertyChanged node with errors.
    pinned_ = result_ = consumeToken(builder_, "changed");
    { // changed <<LocalVariable>> => {...}
      // report_error_ records a failure but lets the following parts run, so the arrow and the
      // block are still consumed when the variable is missing.
      result_ = result_ && report_error_(builder_, LocalVariable(builder_, level_ + 1));
      result_ = pinned_ && report_error_(builder_, consumeToken(builder_, FatArrow)) && result_;
      result_ = pinned_ && CodeBlock(builder_, level_ + 1) && result_;
    }
    exit_section_(builder_, level_, marker_, result_, pinned_, null);
    // A pinned rule returns true even when later parts failed, so callers keep the partial node
    // instead of backtracking over it.
    return result_ || pinned_;
  }

  /**
   * in | out | in-out | private
   */
  public static boolean PropertyModifier(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "PropertyModifier")) return false;
    Marker marker_ = enter_section_(builder_, level_, 0, PropertyModifier, "<property modifier>");
    boolean result_;
    // Alternatives are tried in the order written and the first whose token matches wins.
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
    // Cheap early exit: no marker is opened unless an identifier comes next.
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
    pinned_ = result_ = consumeToken(builder_, DoubleArrow);
    result_ = result_ && report_error_(builder_, QualifiedPropertyRef(builder_, level_ + 1));
    // A missing semicolon still leaves the pinned binding in place, because the method returns
    // true whenever the arrow matched.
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
    pinned_ = result_ = consumeToken(builder_, Colon);
    // Pinned on the colon alone, so an invalid binding statement still marks the rest as this
    // value.
    result_ = result_ && BindingStatement(builder_, level_ + 1);
    exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  /**
   * <qualified_property_ref> : <binding_statement>
   */
  static boolean QualifiedNamePropertyBinding(PsiBuilder builder_, int level_) {
    // The pin is set only once both the reference and the colon have matched. Input such as "a.b"
    // with no colon therefore fails without an error and rolls back, which lets StateItem try
    // StateTransition on the same tokens.
    if (!recursion_guard_(builder_, level_, "QualifiedNamePropertyBinding")) return false;
    if (!nextTokenIs(builder_, IDENTIFIER)) return false;
    boolean result_ = false, pinned_ = false;
    Marker marker_ = enter_section_(builder_, level_, 0);
    result_ = QualifiedPropertyRef(builder_, level_ + 1);
    result_ = result_ && consumeToken(builder_, Colon);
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
      // The loop ends on the first failed ". <PropertyRef>". The guard also stops it if an
      // iteration succeeded without advancing, which would otherwise loop forever.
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
      // Same loop shape as QualifiedPropertyRef_1: stop on failure or on an iteration that
      // consumed nothing.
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
    // The inverted result makes this rule succeed exactly when the next token is none of
    // Semicolon, RBrace or RParent, so it acts as a predicate on what follows rather than matching
    // anything of its own.
    if (!recursion_guard_(builder_, level_, "RP")) return false;
    Marker marker_ = enter_section_(builder_, level_, 16);
    boolean result_ = RP_0(builder_, level_ + 1);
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
    pinned_ = result_ = consumeToken(builder_, "radial-gradient");
    { // radial-gradient(<<RadialGradientArgument>> )
      // If the parenthesis is missing, parsing still goes on to the argument and the closing
      // parenthesis, since the name already pinned the rule.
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
    // Pinned on "circle". The color stop part is optional, so "circle" on its own is a complete
    // argument.
    pinned_ = result_ = consumeToken(builder_, "circle");
    result_ = result_ && RadialGradientArgument_1(builder_, level_ + 1);
    // recoverForColorStops runs when this section exits.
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
    // A single token with no recursion guard or marker: this rule never nests.
    return consumeToken(builder_, ColorLiteral);
  }

  /**
   * <string literal at lexer side>
   */
  static boolean RawStringLiteral(PsiBuilder builder_, int level_) {
    return consumeToken(builder_, StringLiteral);
  }

  /**
   * for <repetition variable> in <Expression>: <sub_component>
   */
  public static boolean RepetitionElement(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "RepetitionElement")) return false;
    Marker marker_ = enter_section_(builder_, level_, 0, RepetitionElement, "<repetition element>");
    boolean result_ = false, pinned_ = false;
    pinned_ = result_ = consumeToken(builder_, "for");
    { // for <<RepetitionVariable>> in <<Expression>>: <<SubComponent>>
      result_ = result_ && report_error_(builder_, RepetitionVariable(builder_, level_ + 1));
      result_ = pinned_ && report_error_(builder_, consumeToken(builder_, "in")) && result_;
      // The same -1 argument is passed at every Expression call in this parser.
      result_ = pinned_ && report_error_(builder_, Expression(builder_, level_ + 1, -1)) && result_;
      result_ = pinned_ && report_error_(builder_, consumeToken(builder_, Colon)) && result_;
      // Only "for" pins. Each later part is attempted even after an earlier one fails, so one
      // missing piece does not hide errors in the sub-component.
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
    // Reached only when "[" is next. After that the node is always kept, even if the closing
    // bracket is absent.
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
    // The pin falls on the variable itself, and the index that follows is optional. A bare
    // identifier is therefore a complete repetition variable.
    pinned_ = result_ = LocalVariable(builder_, level_ + 1);
    result_ = result_ && RepetitionVariable_1(builder_, level_ + 1);
    exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  // <RepetitionIndex>?
  private static boolean RepetitionVariable_1(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "RepetitionVariable_1")) return false;
    // The result is ignored because an absent index is valid.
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
    // A bare "return" is valid: ReturnStatement_1 always succeeds, with or without an expression.
    pinned_ = result_ = consumeToken(builder_, "return");
    { // return <<ReturnStatement_1>>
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
    // The arrow pins, so "->" followed by no type still yields a return type that reports an
    // error.
    pinned_ = result_ = consumeToken(builder_, Arrow);
    result_ = result_ && ReturnType_1(builder_, level_ + 1);
    exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  // <<QualifiedTypeRef>> | <ArrayType>
  private static boolean ReturnType_1(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "ReturnType_1")) return false;
    boolean result_;
    // A qualified type is tried first, and ArrayType is attempted only if it fails.
    result_ = QualifiedTypeRef(builder_, level_ + 1);
    if (!result_) result_ = ArrayType(builder_, level_ + 1);
    return result_;
  }

  /**
   * "..."
   */
  public static boolean SimpleTrText(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "SimpleTrText")) return false;
    // Only a string literal token can start this rule. It produces one SimpleTrText node wrapping
    // that token.
    if (!nextTokenIs(builder_, StringLiteral)) return false;
    boolean result_ = false;
    Marker marker_ = enter_section_(builder_);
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
    // Nothing pins before the colon and brace, so a plain identifier that is not followed by ": {"
    // leaves no state element behind.
    result_ = LocalVariable(builder_, level_ + 1);
    result_ = result_ && State_1(builder_, level_ + 1);
    result_ = result_ && consumeTokens(builder_, 1, new IElementType[]{Colon, LBrace});
    { // {...}
      pinned_ = result_;
      result_ = result_ && report_error_(builder_, State_4(builder_, level_ + 1));
      result_ = pinned_ && consumeToken(builder_, RBrace) && result_;
    }
    // On exit the section runs recoverForRBracket, which applies whether or not the body parsed.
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
      // Stops when an item consumed no tokens, so a zero-width match cannot spin this loop.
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
    // Pinned on "when", so a missing or malformed condition expression still gives a
    // StateCondition node.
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
    // Order matters: the binding alternative backtracks cleanly until its colon, so a transition
    // head can still be parsed from the same start.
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
    // Pinned as soon as the head parses, so any later failure is reported inside this element
    // instead of falling back to other state items.
    result_ = StateTransition_0(builder_, level_ + 1);
    pinned_ = result_;
    // Colon and brace are consumed as a sequence after the pinned head. Failure is recorded but
    // the items and the closing brace are still parsed.
    result_ = result_ && report_error_(builder_, consumeTokens(builder_, -1, new IElementType[]{Colon, LBrace}));
    result_ = pinned_ && report_error_(builder_, StateTransition_3(builder_, level_ + 1)) && result_;
    result_ = pinned_ && consumeToken(builder_, RBrace) && result_;
    exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

}
