package me.zenrinor.slint.lang.parser;
import com.intellij.lang.LightPsiParser;
import com.intellij.lang.PsiBuilder;
import com.intellij.lang.PsiBuilder.Marker;
import com.intellij.lang.PsiParser;

import static me.zenrinor.slint.lang.psi.SlintParserUtil.*;
import static me.zenrinor.slint.lang.psi.SlintTypes.*;

@SuppressWarnings({"SimplifiableIfStatement", "UnusedAssignment"})
public class SlintParser implements PsiParser, LightPsiParser {

  /* ********************************************************** */
  // Expression | Identifier | ';'
  private static boolean recoverForExpression_0(PsiBuilder builder_, int level_) {
    // Every rule starts with this depth check. It gives up with false once nesting becomes too
    // deep.
    if (!recursion_guard_(builder_, level_, "recoverForExpression_0")) return false;
    boolean result_;
    Marker marker_ = enter_section_(builder_);
    // A plain section: if no alternative matches, any partial consumption is rolled back.
    result_ = Expression(builder_, level_ + 1, -1);
    if (!result_) result_ = Identifier(builder_, level_ + 1);
    if (!result_) result_ = consumeToken(builder_, Semicolon);
    exit_section_(builder_, marker_, null, result_);
    return result_;
  }

  /* ********************************************************** */
  // !(']' | '}' | ';' | identifier)
  static boolean recoverForRBracket(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "recoverForRBracket")) return false;
    boolean result_;
    // A _NOT_ section leaves no tokens consumed. It returns true only while the next token is none
    // of ']', '}', ';' or an identifier.
    Marker marker_ = enter_section_(builder_, level_, _NOT_);
    result_ = !recoverForRBracket_0(builder_, level_ + 1);
    exit_section_(builder_, level_, marker_, result_, false, null);
    return result_;
  }

  // ']' | '}' | ';' | identifier
  private static boolean recoverForRBracket_0(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "recoverForRBracket_0")) return false;
    boolean result_;
    result_ = consumeToken(builder_, RBracket);
    if (!result_) result_ = consumeToken(builder_, RBrace);
    if (!result_) result_ = consumeToken(builder_, Semicolon);
    if (!result_) result_ = Identifier(builder_, level_ + 1);
    return result_;
  }

  /* ********************************************************** */
  // !('{')
  static boolean recoverInherit(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "recoverInherit")) return false;
    boolean result_;
    // True while the next token is not '{'. The probe consumes nothing.
    Marker marker_ = enter_section_(builder_, level_, _NOT_);
    result_ = !consumeToken(builder_, LBrace);
    exit_section_(builder_, level_, marker_, result_, false, null);
    return result_;
  }

  /* ********************************************************** */
  // !(')')
  static boolean recoverOnRP(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "recoverOnRP")) return false;
    boolean result_;
    // True while the next token is not ')'. The probe consumes nothing.
    Marker marker_ = enter_section_(builder_, level_, _NOT_);
    result_ = !consumeToken(builder_, RParent);
    exit_section_(builder_, level_, marker_, result_, false, null);
    return result_;
  }

  /* ********************************************************** */
  // !('component'|'struct'|'enum'|'global'|'export'|'import')
  static boolean recoverTopElement(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "recoverTopElement")) return false;
    boolean result_;
    // True until one of the top-level keywords appears. The keywords are matched by token text.
    Marker marker_ = enter_section_(builder_, level_, _NOT_);
    result_ = !recoverTopElement_0(builder_, level_ + 1);
    exit_section_(builder_, level_, marker_, result_, false, null);
    return result_;
  }

  // 'component'|'struct'|'enum'|'global'|'export'|'import'
  private static boolean recoverTopElement_0(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "recoverTopElement_0")) return false;
    boolean result_;
    // Keywords are compared by text here, not by element type.
    result_ = consumeToken(builder_, "component");
    if (!result_) result_ = consumeToken(builder_, "struct");
    if (!result_) result_ = consumeToken(builder_, "enum");
    if (!result_) result_ = consumeToken(builder_, "global");
    if (!result_) result_ = consumeToken(builder_, "export");
    if (!result_) result_ = consumeToken(builder_, "import");
    return result_;
  }

  /* ********************************************************** */
  // !('{'|';'|'}'|'@'|identifier)
  static boolean recoverWhileForComponentBody(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "recoverWhileForComponentBody")) return false;
    boolean result_;
    // True while the next token is none of '{', ';', '}', '@' or an identifier. Nothing is
    // consumed.
    Marker marker_ = enter_section_(builder_, level_, _NOT_);
    result_ = !recoverWhileForComponentBody_0(builder_, level_ + 1);
    exit_section_(builder_, level_, marker_, result_, false, null);
    return result_;
  }

  // '{'|';'|'}'|'@'|identifier
  private static boolean recoverWhileForComponentBody_0(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "recoverWhileForComponentBody_0")) return false;
    boolean result_;
    result_ = consumeToken(builder_, LBrace);
    if (!result_) result_ = consumeToken(builder_, Semicolon);
    if (!result_) result_ = consumeToken(builder_, RBrace);
    if (!result_) result_ = consumeToken(builder_, At);
    if (!result_) result_ = Identifier(builder_, level_ + 1);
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
    // Registers "<expression>" as the expected item in error messages when nothing here matches.
    addVariant(builder_, "<expression>");
    boolean result_, pinned_;
    // The order of alternatives matters. '@', unary signs, '[', '{' and '(' are tried before
    // literals, so Identifier is the last resort.
    Marker marker_ = enter_section_(builder_, level_, _NONE_, "<expression>");
    result_ = AtExpression(builder_, level_ + 1);
    if (!result_) result_ = UnaryExpression(builder_, level_ + 1);
    if (!result_) result_ = ArrayCreationExpression(builder_, level_ + 1);
    if (!result_) result_ = ObjectCreationExpression(builder_, level_ + 1);
    if (!result_) result_ = ParenthesizedExpression(builder_, level_ + 1);
    if (!result_) result_ = LiteralExpression(builder_, level_ + 1);
    // pin = 1: once a primary form has consumed tokens, this returns true even if the tail fails.
    // The caller then does not backtrack over them, and the error is reported here.
    pinned_ = result_; // pin = 1
    result_ = result_ && Expression_0(builder_, level_ + 1, priority_);
    exit_section_(builder_, level_, marker_, null, result_, pinned_, null);
    return result_ || pinned_;
  }

  // Loop that keeps wrapping the left operand while an operator binds tighter than priority_. Each
  // right operand is parsed at the operator's own level, so a same-level operator returns to this
  // loop instead of nesting. For example, a - b - c gives (a - b) - c.
  public static boolean Expression_0(PsiBuilder builder_, int level_, int priority_) {
    if (!recursion_guard_(builder_, level_, "Expression_0")) return false;
    boolean result_ = true;
    while (true) {
      // The _LEFT_ section makes the node built in this round enclose the operand already parsed
      // before it.
      Marker marker_ = enter_section_(builder_, level_, _LEFT_, null);
      // The middle is parsed at priority 1 so another '?' is not taken inside it. report_error_
      // lets the ':' branch still be tried after a faulty middle.
      if (priority_ < 1 && consumeTokenSmart(builder_, Question)) {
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
        // No operator fits, so the unused marker is dropped. result_ is true when no tail
        // followed, or else the result of the last tail.
        exit_section_(builder_, level_, marker_, null, false, false, null);
        break;
      }
    }
    return result_;
  }

  /* ********************************************************** */
  // '@' (LineGradient | RadialGradient | ImageUrl | Tr)
  public static boolean AtExpression(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "AtExpression")) return false;
    // Cheap check on the next token before any marker is created. Without '@' this rule fails at
    // once.
    if (!nextTokenIsSmart(builder_, At)) return false;
    boolean result_, pinned_;
    Marker marker_ = enter_section_(builder_, level_, _NONE_, AtExpression, null);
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
    result_ = LineGradient(builder_, level_ + 1);
    if (!result_) result_ = RadialGradient(builder_, level_ + 1);
    if (!result_) result_ = ImageUrl(builder_, level_ + 1);
    // Alternatives are tried in this order. The first that matches after '@' wins.
    if (!result_) result_ = Tr(builder_, level_ + 1);
    return result_;
  }

  // ':' Expression
  private static boolean TernaryExpression_1(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "TernaryExpression_1")) return false;
    boolean result_;
    Marker marker_ = enter_section_(builder_);
    result_ = consumeToken(builder_, Colon);
    // The branch after ':' is parsed at priority -1, so it takes every following tail. For
    // example, a ? b : c + d gives a ? b : (c + d).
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
    // The operand is parsed at priority -1, so it takes all following tails. For example, -a + b
    // becomes a unary minus over a + b.
    result_ = result_ && Expression(builder_, level_ + 1, -1);
    exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  // '!' | '+' | '-'
  private static boolean UnaryExpression_0(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "UnaryExpression_0")) return false;
    boolean result_;
    result_ = consumeTokenSmart(builder_, Bang);
    if (!result_) result_ = consumeTokenSmart(builder_, Plus);
    if (!result_) result_ = consumeTokenSmart(builder_, Minus);
    return result_;
  }

  // '+=' | '-=' | '/=' | '*=' | '='
  private static boolean SelfAssignExpression_0(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "SelfAssignExpression_0")) return false;
    boolean result_;
    // Compound tokens are checked before plain '='. A match returns at the first token.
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
    // The two-character tokens come first, though each is a separate token type.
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
    result_ = consumeTokenSmart(builder_, AndAnd);
    if (!result_) result_ = consumeTokenSmart(builder_, OrOr);
    return result_;
  }

  // '+' | '-'
  private static boolean AdditiveExpression_0(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "AdditiveExpression_0")) return false;
    boolean result_;
    result_ = consumeTokenSmart(builder_, Plus);
    if (!result_) result_ = consumeTokenSmart(builder_, Minus);
    return result_;
  }

  // '*' | '/'
  private static boolean MultiplicativeExpression_0(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "MultiplicativeExpression_0")) return false;
    boolean result_;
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
    // pin = 1: after '[' the node is kept even if the elements or ']' fail.
    result_ = consumeTokenSmart(builder_, LBracket);
    pinned_ = result_; // pin = 1
    result_ = result_ && report_error_(builder_, ArrayCreationExpression_1(builder_, level_ + 1));
    // ']' is still tried when the elements reported an error. A missing ']' is reported here.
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
      // Stops when ArrayElements succeeds without advancing, which would otherwise loop forever.
      // For [] there are zero rounds, and the rule still returns true.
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
    result_ = result_ && ObjectPropertyBindings(builder_, level_ + 1);
    // pin = 2: a lone '{' whose bindings fail is rolled back completely, so other alternatives can
    // take the '{'. The node is kept only after the bindings parse.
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
    // All steps run in one section, so a '.' without an identifier after it is rolled back. The
    // '.' is then left for other rules.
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
    // Fails at once when the next token is not '(', without creating a marker.
    if (!nextTokenIsSmart(builder_, LParent)) return false;
    boolean result_, pinned_;
    Marker marker_ = enter_section_(builder_, level_, _NONE_, null);
    result_ = consumeTokenSmart(builder_, LParent);
    pinned_ = result_; // pin = 1
    result_ = pinned_ && Expression(builder_, level_, -1);
    // pinned_ keeps the ')' check running after a faulty inner expression, and a missing ')' is
    // reported.
    result_ = pinned_ && report_error_(builder_, consumeToken(builder_, RParent)) && result_;
    exit_section_(builder_, level_, marker_, ParenthesizedExpression, result_, pinned_, null);
    return result_ || pinned_;
  }

  /* ********************************************************** */
  // '(' InvocationArguments? ')'
  private static boolean FunctionInvocationExpression_0(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "FunctionInvocationExpression_0")) return false;
    boolean result_;
    Marker marker_ = enter_section_(builder_);
    // '(' must come right after the callee. The call is recognised only as a tail of an already
    // parsed operand.
    result_ = consumeTokenSmart(builder_, LParent);
    result_ = result_ && FunctionInvocationExpression_0_1(builder_, level_ + 1);
    result_ = result_ && consumeToken(builder_, RParent);
    exit_section_(builder_, marker_, null, result_);
    return result_;
  }

  // InvocationArguments?
  private static boolean FunctionInvocationExpression_0_1(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "FunctionInvocationExpression_0_1")) return false;
    // The arguments are optional, so the result is ignored. f() then parses as a call with no
    // arguments.
    InvocationArguments(builder_, level_ + 1);
    return true;
  }

  /* ********************************************************** */
  // Numbers | RawStringLiteral | Identifier | RawColorLiteral
  public static boolean LiteralExpression(PsiBuilder builder_, int level_) {
    if (!recursion_guard_(builder_, level_, "LiteralExpression")) return false;
    boolean result_;
    Marker marker_ = enter_section_(builder_, level_, _NONE_, LiteralExpression, "<literal expression>");
    // Numbers and strings are tried before Identifier. A color literal is tried only when none of
    // these matched.
    result_ = Numbers(builder_, level_ + 1);
    if (!result_) result_ = RawStringLiteral(builder_, level_ + 1);
    if (!result_) result_ = Identifier(builder_, level_ + 1);
    if (!result_) result_ = RawColorLiteral(builder_, level_ + 1);
    exit_section_(builder_, level_, marker_, result_, false, null);
    return result_;
  }

}
