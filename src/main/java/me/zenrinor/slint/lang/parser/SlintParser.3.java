package me.zenrinor.slint.lang.parser;

import com.intellij.lang.LightPsiParser;
import com.intellij.lang.PsiBuilder;
import com.intellij.lang.PsiParser;

import me.zenrinor.slint.lang.psi.SlintParserUtil;
import me.zenrinor.slint.lang.psi.SlintTypes;

public class SlintParser implements PsiParser, LightPsiParser {

  /**
   * Alternatives are tried in this order: one or more semicolons end the statement, and failing
   * that a closing brace is accepted, so an expression directly followed by '}' needs no
   * semicolon.
   */
  private static boolean ExpressionStatement_1(PsiBuilder builder_, int level_) {
    // Every nested call passes level_ + 1, so recursion_guard_ sees the real depth and can stop
    // runaway nesting.
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "ExpressionStatement_1")) return false;
    boolean result_ = false;
    PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_);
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
    result_ = SlintParserUtil.consumeToken(builder_, SlintTypes.Semicolon);
    while (result_) {
      int pos_ = SlintParserUtil.current_position_(builder_);
      if (!SlintParserUtil.consumeToken(builder_, SlintTypes.Semicolon)) break;
      // Stops the loop if an iteration consumed no tokens, so it can never spin in place. Here
      // each pass takes one semicolon, e.g. ";;;" is taken whole.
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
    result_ = SlintParserUtil.consumeToken(builder_, SlintTypes.RBrace);
    SlintParserUtil.exit_section_(builder_, level_, marker_, result_, false, null);
    return result_;
  }

  static boolean ExpressionWithSem(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "ExpressionWithSem")) return false;
    boolean result_ = false;
    PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_);
    // The expression must be closed by a semicolon here; unlike ExpressionStatement, a closing
    // brace does not stand in for it.
    result_ = Expression(builder_, level_ + 1, -1);
    result_ = result_ && SlintParserUtil.consumeToken(builder_, SlintTypes.Semicolon);
    SlintParserUtil.exit_section_(builder_, marker_, null, result_);
    return result_;
  }

  static boolean FieldDeclaration(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "FieldDeclaration")) return false;
    // Cheap look-ahead: without an identifier next, the rule fails before any marker is opened.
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
    if (!SlintParserUtil.nextTokenIs(builder_, SlintTypes.IDENTIFIER)) return false;
    boolean result_ = false;
    PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_);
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
      // A comma followed by anything that is not a full declaration fails that section and is
      // rolled back, leaving the comma for FieldDeclarations_2. For example, "a: int, b: int,"
      // ends with its trailing comma taken there.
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
    // A trailing comma is optional, so the result is ignored.
    SlintParserUtil.consumeToken(builder_, SlintTypes.Comma);
    return true;
  }

  public static boolean Function(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "Function")) return false;
    boolean result_ = false;
    boolean pinned_ = false;
    PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_, level_, 0, SlintTypes.Function, "<function>");
    result_ = Function_0(builder_, level_ + 1);
    result_ = result_ && SlintParserUtil.consumeToken(builder_, "function");
    result_ = result_ && Identifier(builder_, level_ + 1);
    // From here the rule is pinned. After modifiers, 'function' and a name, it returns true
    // whatever follows, so a Function node stays in the tree and later faults are reported inside
    // it instead of failing the declaration.
    pinned_ = result_; // pin = 3
    result_ = result_ && SlintParserUtil.report_error_(builder_, FunctionArguments(builder_, level_ + 1));
    // The pin check comes before the call and result_ after it, so once the name has matched, the
    // return type is still parsed even when the argument list was broken.
    result_ = pinned_ && SlintParserUtil.report_error_(builder_, Function_4(builder_, level_ + 1)) && result_;
    result_ = pinned_ && CodeBlock(builder_, level_ + 1) && result_;
    SlintParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  // FunctionModifiers?
  private static boolean Function_0(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "Function_0")) return false;
    // The result is ignored because modifiers are optional, so a function may start directly with
    // 'function'.
    FunctionModifiers(builder_, level_ + 1);
    return true;
  }

  // ReturnType?
  private static boolean Function_4(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "Function_4")) return false;
    // The return type is optional, so the result is ignored.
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
    result_ = SlintParserUtil.consumeToken(builder_, SlintTypes.LParent);
    // Once '(' is consumed the argument list is pinned. A missing ')' is reported but the rule
    // still succeeds, so the enclosing Function goes on to its body.
    pinned_ = result_; // pin = 1
    result_ = result_ && SlintParserUtil.report_error_(builder_, FunctionArguments_1(builder_, level_ + 1));
    result_ = pinned_ && SlintParserUtil.consumeToken(builder_, SlintTypes.RParent) && result_;
    SlintParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  // FieldDeclarations*
  private static boolean FunctionArguments_1(PsiBuilder builder_, int level_) {
    // Zero argument groups are allowed, so "()" parses.
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "FunctionArguments_1")) return false;
    while (true) {
      int pos_ = SlintParserUtil.current_position_(builder_);
      if (!FieldDeclarations(builder_, level_ + 1)) break;
      if (!SlintParserUtil.empty_element_parsed_guard_(builder_, "FunctionArguments_1", pos_)) break;
    }
    return true;
  }

  static boolean FunctionModifiers(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "FunctionModifiers")) return false;
    boolean result_ = false;
    PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_);
    // Visibility first with an optional 'pure' after, otherwise 'pure' first with an optional
    // visibility after. This accepts "public", "pure", "protected pure" and "pure public", but at
    // most one visibility word.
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
    result_ = GlobalSingleton_0(builder_, level_ + 1);
    result_ = result_ && SlintParserUtil.consumeToken(builder_, "global");
    // Pinned after 'global', with an optional 'export' before it, so a malformed name, brace or
    // body is reported inside the GlobalSingleton node.
    pinned_ = result_; // pin = 2
    result_ = result_ && SlintParserUtil.report_error_(builder_, Identifier(builder_, level_ + 1));
    result_ = pinned_ && SlintParserUtil.report_error_(builder_, SlintParserUtil.consumeToken(builder_, SlintTypes.LBrace)) && result_;
    result_ = pinned_ && SlintParserUtil.report_error_(builder_, GlobalSingleton_4(builder_, level_ + 1)) && result_;
    // The closing brace is still needed for a clean result, but once pinned its absence no longer
    // fails the rule.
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
      if (!ComponentElement(builder_, level_ + 1)) break;
      // Break if a ComponentElement succeeded without consuming input, which would otherwise loop
      // forever.
      if (!SlintParserUtil.empty_element_parsed_guard_(builder_, "GlobalSingleton_4", pos_)) break;
    }
    return true;
  }

  /**
   * Plain token match with no recursion guard and no marker. It creates no node of its own, so
   * callers such as FunctionRef wrap it when a node is needed.
   */
  static boolean Identifier(PsiBuilder builder_, int level_) {
    return SlintParserUtil.consumeToken(builder_, SlintTypes.IDENTIFIER);
  }

  // IfStatement ElseIfStatement* ElseStatement?
  static boolean IfElseStatement(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "IfElseStatement")) return false;
    boolean result_ = false;
    boolean pinned_ = false;
    PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_, level_, 0);
    result_ = IfStatement(builder_, level_ + 1);
    // Pinned as soon as the if part has parsed. Broken else-if or else parts are reported but do
    // not undo the if.
    pinned_ = result_;
    result_ = result_ && SlintParserUtil.report_error_(builder_, IfElseStatement_1(builder_, level_ + 1));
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
    // Each else-if gets its own section, so a failed attempt is rolled back and ends the loop
    // without consuming input.
    PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_);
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
    result_ = SlintParserUtil.consumeToken(builder_, "if");
    // Pinned on 'if': a broken condition is reported and the block is still parsed.
    pinned_ = result_; // pin = 1
    result_ = result_ && SlintParserUtil.report_error_(builder_, Expression(builder_, level_ + 1, -1));
    result_ = pinned_ && CodeBlock(builder_, level_ + 1) && result_;
    SlintParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  public static boolean ImageUrl(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "ImageUrl")) return false;
    boolean result_ = false;
    boolean pinned_ = false;
    PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_, level_, 0, SlintTypes.ImageUrl, "<image url>");
    result_ = SlintParserUtil.consumeToken(builder_, "image-url");
    pinned_ = result_; // pin = 1
    // The keyword alone pins. ImageUrlArgs returns true once it has seen '(', so only a missing
    // '(' leaves result_ false here, and the rule still returns true.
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
    result_ = SlintParserUtil.consumeToken(builder_, SlintTypes.LParent);
    pinned_ = result_; // pin = 1
    // Exactly one raw string is expected; the nine-slice part after it is optional.
    result_ = result_ && SlintParserUtil.report_error_(builder_, RawStringLiteral(builder_, level_ + 1));
    result_ = pinned_ && SlintParserUtil.report_error_(builder_, ImageUrlArgs_2(builder_, level_ + 1)) && result_;
    result_ = pinned_ && SlintParserUtil.consumeToken(builder_, SlintTypes.RParent) && result_;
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
    result_ = SlintParserUtil.consumeToken(builder_, "import");
    pinned_ = result_; // pin = 1
    // The braced form is tried first. ImportElement rejects at once unless '{' is next, so a bare
    // module reference falls through to ModuleRef. Both forms must end with a semicolon.
    result_ = result_ && SlintParserUtil.report_error_(builder_, Import_1(builder_, level_ + 1));
    result_ = pinned_ && SlintParserUtil.consumeToken(builder_, SlintTypes.Semicolon) && result_;
    SlintParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  // ImportElement | ModuleRef
  private static boolean Import_1(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "Import_1")) return false;
    boolean result_ = false;
    result_ = ImportElement(builder_, level_ + 1);
    if (!result_) result_ = ModuleRef(builder_, level_ + 1);
    return result_;
  }

  public static boolean ImportAlias(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "ImportAlias")) return false;
    boolean result_ = false;
    boolean pinned_ = false;
    PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_, level_, 0, SlintTypes.ImportAlias, "<import alias>");
    result_ = SlintParserUtil.consumeToken(builder_, "as");
    pinned_ = result_; // pin = 1
    result_ = result_ && Identifier(builder_, level_ + 1);
    // AliasNameRecover is handed to exit_section_ as the recovery predicate for this section,
    // which is pinned on 'as'.
    SlintParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, SlintParser::AliasNameRecover);
    return result_ || pinned_;
  }

  public static boolean ImportElement(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "ImportElement")) return false;
    // Quick reject without a marker, so Import_1 can fall back to ModuleRef cheaply.
    if (!SlintParserUtil.nextTokenIs(builder_, SlintTypes.LBrace)) return false;
    boolean result_ = false;
    boolean pinned_ = false;
    PsiBuilder.Marker marker_ = SlintParserUtil.enter_section_(builder_, level_, 0, SlintTypes.ImportElement, null);
    result_ = SlintParserUtil.consumeToken(builder_, SlintTypes.LBrace);
    pinned_ = result_; // pin = 1
    // The first specifier is required; ImportElement_2 takes any further ones.
    result_ = result_ && SlintParserUtil.report_error_(builder_, ImportSpecifier(builder_, level_ + 1));
    result_ = pinned_ && SlintParserUtil.report_error_(builder_, ImportElement_2(builder_, level_ + 1)) && result_;
    result_ = pinned_ && SlintParserUtil.report_error_(builder_, SlintParserUtil.consumeToken(builder_, SlintTypes.RBrace)) && result_;
    // Expected shape is '{' specifiers '}' 'from' module. Each missing piece is reported on its
    // own while parsing goes on, because result_ is checked last.
    result_ = pinned_ && SlintParserUtil.report_error_(builder_, SlintParserUtil.consumeToken(builder_, "from")) && result_;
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
}
