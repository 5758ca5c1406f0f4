package me.zenrinor.slint.lang.parser;

import com.intellij.lang.LightPsiParser;
import com.intellij.lang.PsiBuilder;
import com.intellij.lang.PsiParser;

import static me.zenrinor.slint.lang.psi.SlintParserUtil.*;
import static me.zenrinor.slint.lang.psi.SlintTypes.*;

/**
 * The chained result_ assignments and the if-else chains are written this way on purpose; these
 * warnings are silenced rather than the code reshaped.
 */
@SuppressWarnings({"SimplifiableIfStatement", "UnusedAssignment"})
public class SlintParser implements PsiParser, LightPsiParser {

  private static boolean StateTransition_0(PsiBuilder builder_, int level_) {
    // recursion_guard_ fails the rule once nesting gets too deep, so deeply nested input fails
    // instead of overflowing the stack.
    if (!recursion_guard_(builder_, level_, "StateTransition_0")) return false;
    boolean result_;
    // Only the texts "in" and "out" are accepted.
    result_ = consumeToken(builder_, "in");
    if (!result_) result_ = consumeToken(builder_, "out");
    return result_;
  }

  private static boolean StateTransition_3(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "StateTransition_3")) return false;
    int pos_;
    // PropertyAnimation may repeat any number of times, including zero, so this always succeeds.
    while (true) {
      pos_ = current_position_(builder_);
      if (!PropertyAnimation(builder_, level_ + 1)) break;
      if (!empty_element_parsed_guard_(builder_, "StateTransition_3", pos_)) break;
    }
    return true;
  }

  /* ********************************************************** */
  // (ReturnStatement | IfElseStatement | ExpressionStatement) ";"*
  static boolean Statement(PsiBuilder builder_, int level_) {
    // The three parts must match in order. On failure the section rolls back without leaving a
    // node.
    if (!recursion_guard_(builder_, level_, "Statement")) return false;
    boolean result_;
    PsiBuilder.Marker marker_ = enter_section_(builder_);
    result_ = Statement_0(builder_, level_ + 1);
    // Any run of semicolons, including none, may follow a statement.
    result_ = result_ && Statement_1(builder_, level_ + 1);
    result_ = result_ && Statement_2(builder_, level_ + 1);
    exit_section_(builder_, marker_, null, result_);
    return result_;
  }

  // ReturnStatement | IfElseStatement | ExpressionStatement
  private static boolean Statement_0(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "Statement_0")) return false;
    boolean result_;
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
      if (!consumeToken(builder_, Semicolon)) break;
      if (!empty_element_parsed_guard_(builder_, "Statement_1", pos_)) break;
    }
    return true;
  }

  // Always succeeds and consumes nothing.
  private static boolean Statement_2(PsiBuilder builder_, int level_) {
    return true;
  }

  /* ********************************************************** */
  // "states" LBracket State* RBracket
  public static boolean States(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "States")) return false;
    boolean result_, pinned_;
    PsiBuilder.Marker marker_ = enter_section_(builder_, level_, _NONE_, States, "<states>");
    // Keywords in quotes are matched by token text, not by element type.
    result_ = consumeToken(builder_, "states");
    pinned_ = result_; // pin = 1
    // report_error_ records a missing LBracket but lets parsing continue with the states list.
    result_ = result_ && report_error_(builder_, consumeToken(builder_, LBracket));
    // pinned_ is tested first and result_ last, so each later part is still parsed after an
    // earlier one failed. Swapping the operands would stop parsing at the first error.
    result_ = pinned_ && report_error_(builder_, States_2(builder_, level_ + 1)) && result_;
    result_ = pinned_ && consumeToken(builder_, RBracket) && result_;
    exit_section_(builder_, level_, marker_, result_, pinned_, null);
    // Once "states" is consumed the rule reports success even if the rest failed; errors are
    // marked in place and callers never backtrack past this point.
    return result_ || pinned_;
  }

  // State*
  private static boolean States_2(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "States_2")) return false;
    while (true) {
      int pos_ = current_position_(builder_);
      if (!State(builder_, level_ + 1)) break;
      // The guard ends the loop when State succeeded without consuming anything; otherwise the
      // loop would never end.
      if (!empty_element_parsed_guard_(builder_, "States_2", pos_)) break;
    }
    return true;
  }

  /* ********************************************************** */
  // "export"? "struct" Identifier ColonEqual? StructBody
  public static boolean Struct(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "Struct")) return false;
    boolean result_, pinned_;
    // A leading "export" alone does not commit; the rule pins only once "struct" is also consumed.
    PsiBuilder.Marker marker_ = enter_section_(builder_, level_, _NONE_, Struct, "<struct>");
    result_ = Struct_0(builder_, level_ + 1);
    result_ = result_ && consumeToken(builder_, "struct");
    pinned_ = result_; // pin = 2
    result_ = result_ && report_error_(builder_, Identifier(builder_, level_ + 1));
    // The ColonEqual between name and body is optional and always succeeds.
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
    // Rejects early when the next token is not LBrace, so no marker is opened.
    if (!nextTokenIs(builder_, LBrace)) return false;
    boolean result_, pinned_;
    PsiBuilder.Marker marker_ = enter_section_(builder_, level_, _NONE_);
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
    // The result is ignored because the field declarations are optional; an empty body still
    // parses.
    FieldDeclarations(builder_, level_ + 1);
    return true;
  }

  /* ********************************************************** */
  // (Identifier ":=")? ComponentRef LBrace ComponentElement* RBrace
  public static boolean SubComponent(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "SubComponent")) return false;
    // Fails without opening a marker unless the next token is IDENTIFIER.
    if (!nextTokenIs(builder_, IDENTIFIER)) return false;
    boolean result_, pinned_;
    // Until LBrace is consumed, a failure rolls the marker back so other element rules can try the
    // same tokens. From LBrace on, the sub-component is committed.
    PsiBuilder.Marker marker_ = enter_section_(builder_, level_, _NONE_, SubComponent, null);
    result_ = SubComponent_0(builder_, level_ + 1);
    result_ = result_ && ComponentRef(builder_, level_ + 1);
    result_ = result_ && consumeToken(builder_, LBrace);
    pinned_ = result_; // pin = 3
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
    // Pins after "tr" and LParent, so "tr" without a parenthesis is rolled back.
    PsiBuilder.Marker marker_ = enter_section_(builder_, level_, _NONE_, Tr, "<tr>");
    result_ = consumeToken(builder_, "tr");
    result_ = result_ && consumeToken(builder_, LParent);
    pinned_ = result_; // pin = 2
    result_ = result_ && report_error_(builder_, TrArg(builder_, level_ + 1));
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
    // Priority -1 lets the expression take operators of any priority before the next comma.
    result_ = result_ && Expression(builder_, level_ + 1, -1);
    exit_section_(builder_, marker_, null, result_);
    return result_;
  }

  /* ********************************************************** */
  // ContextTr | Plurals | SimpleTrText
  public static boolean TrArg(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "TrArg")) return false;
    // Every alternative must begin with StringLiteral, so anything else is rejected before a
    // marker is opened.
    if (!nextTokenIs(builder_, StringLiteral)) return false;
    boolean result_;
    PsiBuilder.Marker marker_ = enter_section_(builder_);
    // All three alternatives start at the same position and the first match wins. Reordering them
    // changes which rule a string literal is parsed by.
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
    pinned_ = result_; // pin = 1
    result_ = result_ && report_error_(builder_, LocalVariable(builder_, level_ + 1));
    // Both Colon and LBrace must follow in that order; a failure is reported and parsing of the
    // body goes on.
    result_ = pinned_ && report_error_(builder_, consumeTokens(builder_, -1, Colon, LBrace)) && result_;
    result_ = pinned_ && report_error_(builder_, Transition_4(builder_, level_ + 1)) && result_;
    result_ = pinned_ && consumeToken(builder_, RBrace) && result_;
    // If a pinned transition is incomplete, recoverForRBracket decides which tokens are skipped
    // before control returns to the transitions list.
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
    result_ = PropertyRef(builder_, level_ + 1);
    // Commits only after "<=>", so a property reference that is not followed by it is rolled back
    // and left to other rules.
    result_ = result_ && consumeToken(builder_, DoubleArrow);
    pinned_ = result_; // pin = 2
    result_ = result_ && report_error_(builder_, QualifiedPropertyRef(builder_, level_ + 1));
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
    // Alternatives are tried in this order from the same position; the first one that matches
    // becomes the type.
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
    result_ = Identifier(builder_, level_ + 1);
    exit_section_(builder_, marker_, TypeRef, result_);
    return result_;
  }

  /* ********************************************************** */
  // LBrace (FieldDeclarations)* RBrace
  public static boolean UnnamedType(PsiBuilder builder_, int level_) {
    // This rule has no pin, so a missing RBrace rolls back the whole brace group and Type falls
    // through to ArrayType.
    if (!recursion_guard_(builder_, level_, "UnnamedType")) return false;
    if (!nextTokenIs(builder_, LBrace)) return false;
    boolean result_;
    PsiBuilder.Marker marker_ = enter_section_(builder_);
    result_ = consumeToken(builder_, LBrace);
    result_ = result_ && UnnamedType_1(builder_, level_ + 1);
    result_ = result_ && consumeToken(builder_, RBrace);
    exit_section_(builder_, marker_, UnnamedType, result_);
    return result_;
  }

  // (FieldDeclarations)*
  private static boolean UnnamedType_1(PsiBuilder builder_, int level_) {
    // Any number of field groups may follow, including none; StructBody accepts at most one.
    if (!recursion_guard_(builder_, level_, "UnnamedType_1")) return false;
    while (true) {
      int pos_ = current_position_(builder_);
      if (!FieldDeclarations(builder_, level_ + 1)) break;
      if (!empty_element_parsed_guard_(builder_, "UnnamedType_1", pos_)) break;
    }
    return true;
  }

  // !(RBrace | ";" | Identifier)
  static boolean WhileIdentifier(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "WhileIdentifier")) return false;
    boolean result_;
    // The _NOT_ section is a negative lookahead. It succeeds only when none of the three follow,
    // and it never consumes input.
    PsiBuilder.Marker marker_ = enter_section_(builder_, level_, _NOT_);
    result_ = !WhileIdentifier_0(builder_, level_ + 1);
    exit_section_(builder_, level_, marker_, result_, false, null);
    return result_;
  }

  // RBrace | ";" | Identifier
  private static boolean WhileIdentifier_0(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "WhileIdentifier_0")) return false;
    boolean result_;
    result_ = consumeToken(builder_, RBrace);
    if (!result_) result_ = consumeToken(builder_, Semicolon);
    if (!result_) result_ = Identifier(builder_, level_ + 1);
    return result_;
  }

  // !(";" | "}" | ",")
  static boolean recover(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "recover")) return false;
    boolean result_;
    PsiBuilder.Marker marker_ = enter_section_(builder_, level_, _NOT_);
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
    result_ = !recoverForColorStops_0(builder_, level_ + 1);
    exit_section_(builder_, level_, marker_, result_, false, null);
    return result_;
  }

  // Expression | Comma | RParent
  private static boolean recoverForColorStops_0(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "recoverForColorStops_0")) return false;
    boolean result_;
    PsiBuilder.Marker marker_ = enter_section_(builder_);
    // A whole expression is parsed only to test for it. The enclosing lookahead rolls it back, so
    // recovery stops at anything that can start an expression.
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
    // Negates recoverForExpression_0 inside a _NOT_ section, so the tokens tried there are never
    // kept.
    PsiBuilder.Marker marker_ = enter_section_(builder_, level_, _NOT_);
    result_ = !recoverForExpression_0(builder_, level_ + 1);
    exit_section_(builder_, level_, marker_, result_, false, null);
    return result_;
  }

}
