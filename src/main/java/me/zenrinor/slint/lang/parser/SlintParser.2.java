package me.zenrinor.slint.lang.parser;
import com.intellij.lang.LightPsiParser;
import com.intellij.lang.PsiBuilder;
import com.intellij.lang.PsiBuilder.Marker;
import com.intellij.lang.PsiParser;

import me.zenrinor.slint.lang.psi.SlintParserUtil;

import static me.zenrinor.slint.lang.psi.SlintTypes.*;

/**
 * Recursive-descent parser for Slint source. Each rule method takes the builder and its nesting
 * depth, passes depth plus one to sub-rules, and returns whether it matched. A rule whose guard
 * fails at the start returns false without consuming anything.
 */
public class SlintParser implements PsiParser, LightPsiParser {

  // ColorStop (Comma ColorStop)* Comma?
  public static boolean ColorStops(PsiBuilder builder_, int level_) {
    // Unpinned rule: if any part fails, the whole list is rolled back and reported as no match.
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "ColorStops")) return false;
    Marker marker_ = SlintParserUtil.enter_section_(builder_, level_, 0, ColorStops, "<color stops>");
    boolean result_ = ColorStop(builder_, level_ + 1);
    // With "a, b," the trailing section fails on its missing stop and is undone, which leaves the
    // final comma for ColorStops_2 to consume.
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
      // pos_ is taken before each pass so the loop can stop on an element that succeeds without
      // advancing, rather than spinning forever.
      if (!SlintParserUtil.empty_element_parsed_guard_(builder_, "ColorStops_1", pos_)) break;
    }
    // Zero repetitions is a match, so a single stop with no commas is accepted.
    return true;
  }

  // Comma ColorStop
  private static boolean ColorStops_1_0(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "ColorStops_1_0")) return false;
    Marker marker_ = SlintParserUtil.enter_section_(builder_);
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
    boolean result_ = ComponentModifier(builder_, level_ + 1);
    // ComponentModifier itself reports success once it has seen 'component', so the component is
    // committed from that point on.
    boolean pinned_ = result_; // pin = 1
    // A missing brace is reported but parsing goes on into the body, which keeps the rest of the
    // tree usable while typing.
    result_ = result_ && SlintParserUtil.report_error_(builder_, SlintParserUtil.consumeToken(builder_, LBrace));
    result_ = pinned_ && SlintParserUtil.report_error_(builder_, Component_2(builder_, level_ + 1)) && result_;
    result_ = pinned_ && SlintParserUtil.consumeToken(builder_, RBrace) && result_;
    SlintParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    // Once pinned, this returns true even if later parts failed, so callers stop trying other
    // alternatives and keep the partial node.
    return result_ || pinned_;
  }

  // ComponentElement*
  private static boolean Component_2(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "Component_2")) return false;
    while (true) {
      int pos_ = SlintParserUtil.current_position_(builder_);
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
    boolean result_ = ChildrenPlaceholder(builder_, level_ + 1);
    if (!result_) result_ = Property(builder_, level_ + 1);
    if (!result_) result_ = Callback(builder_, level_ + 1);
    if (!result_) result_ = Function(builder_, level_ + 1);
    if (!result_) result_ = PropertyAnimation(builder_, level_ + 1);
    if (!result_) result_ = CallbackConnection(builder_, level_ + 1);
    if (!result_) result_ = Transitions(builder_, level_ + 1);
    if (!result_) result_ = PropertyChanged(builder_, level_ + 1);
    if (!result_) result_ = States(builder_, level_ + 1);
    if (!result_) result_ = TwoWayBinding(builder_, level_ + 1);
    if (!result_) result_ = ConditionalElement(builder_, level_ + 1);
    if (!result_) result_ = RepetitionElement(builder_, level_ + 1);
    if (!result_) result_ = SubComponent(builder_, level_ + 1);
    if (!result_) result_ = PropertyBinding(builder_, level_ + 1);
    // On failure, recoverWhileForComponentBody decides which tokens are skipped so the next
    // element can resume.
    SlintParserUtil.exit_section_(builder_, level_, marker_, result_, false, SlintParser::recoverWhileForComponentBody);
    return result_;
  }

  /* ********************************************************** */
  // 'export'? 'component' Identifier InheritDeclaration ?
  static boolean ComponentModifier(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "ComponentModifier")) return false;
    Marker marker_ = SlintParserUtil.enter_section_(builder_, level_, 0);
    boolean result_ = ComponentModifier_0(builder_, level_ + 1);
    // 'export' alone does not commit. Without 'component' the section, including any consumed
    // 'export', is rolled back.
    result_ = result_ && SlintParserUtil.consumeToken(builder_, "component");
    // Pinning at 'component' means a name, an inherit clause or anything later that is missing
    // becomes an error inside this node instead of a non-match.
    boolean pinned_ = result_; // pin = 2
    result_ = result_ && SlintParserUtil.report_error_(builder_, Identifier(builder_, level_ + 1));
    result_ = pinned_ && ComponentModifier_3(builder_, level_ + 1) && result_;
    // recoverInherit bounds the error skipping when the header is malformed.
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
    // Cheap lookahead: without an IDENTIFIER token no marker is created.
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
    boolean result_ = SlintParserUtil.consumeToken(builder_, "if");
    boolean pinned_ = result_; // pin = 1
    result_ = result_ && SlintParserUtil.report_error_(builder_, Expression(builder_, level_ + 1, -1));
    result_ = pinned_ && SlintParserUtil.report_error_(builder_, SlintParserUtil.consumeToken(builder_, Colon)) && result_;
    // Only a SubComponent is accepted after the colon, not any other component element.
    result_ = pinned_ && SubComponent(builder_, level_ + 1) && result_;
    SlintParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  /* ********************************************************** */
  // RawStringLiteral FatArrow ( Plurals | SimpleTrText)
  public static boolean ContextTr(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "ContextTr")) return false;
    // The first token must be a StringLiteral, otherwise no marker is created.
    if (!SlintParserUtil.nextTokenIs(builder_, StringLiteral)) return false;
    Marker marker_ = SlintParserUtil.enter_section_(builder_, level_, 0, ContextTr, null);
    boolean result_ = RawStringLiteral(builder_, level_ + 1);
    result_ = result_ && SlintParserUtil.consumeToken(builder_, FatArrow);
    // Pinned only after FatArrow, so a bare string literal is not taken by this rule and stays
    // available to other rules.
    boolean pinned_ = result_; // pin = 2
    result_ = result_ && ContextTr_2(builder_, level_ + 1);
    SlintParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  // Plurals | SimpleTrText
  private static boolean ContextTr_2(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "ContextTr_2")) return false;
    // Plurals is tried before SimpleTrText. The first success wins.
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
      if (!DocumentElement(builder_, level_ + 1)) break;
      if (!SlintParserUtil.empty_element_parsed_guard_(builder_, "Document", pos_)) break;
    }
    // An empty document, or one whose first element fails to parse, still yields true.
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
    boolean result_ = Import(builder_, level_ + 1);
    if (!result_) result_ = Struct(builder_, level_ + 1);
    if (!result_) result_ = Enum(builder_, level_ + 1);
    if (!result_) result_ = GlobalSingleton(builder_, level_ + 1);
    if (!result_) result_ = Component(builder_, level_ + 1);
    if (!result_) result_ = Export(builder_, level_ + 1);
    // recoverTopElement controls how many tokens are skipped after a failed top-level element.
    SlintParserUtil.exit_section_(builder_, level_, marker_, result_, false, SlintParser::recoverTopElement);
    return result_;
  }

  /* ********************************************************** */
  // 'else' 'if' Expression CodeBlock
  public static boolean ElseIfStatement(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "ElseIfStatement")) return false;
    Marker marker_ = SlintParserUtil.enter_section_(builder_, level_, 0, ElseIfStatement, "<else if statement>");
    boolean result_ = SlintParserUtil.consumeToken(builder_, "else");
    result_ = result_ && SlintParserUtil.consumeToken(builder_, "if");
    // Pinned at 'if', so "else {" is not committed here and rolls back for another rule to take.
    boolean pinned_ = result_; // pin = 2
    result_ = result_ && SlintParserUtil.report_error_(builder_, Expression(builder_, level_ + 1, -1));
    result_ = pinned_ && CodeBlock(builder_, level_ + 1) && result_;
    SlintParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  /* ********************************************************** */
  // 'else' CodeBlock
  public static boolean ElseStatement(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "ElseStatement")) return false;
    Marker marker_ = SlintParserUtil.enter_section_(builder_, level_, 0, ElseStatement, "<else statement>");
    boolean result_ = SlintParserUtil.consumeToken(builder_, "else");
    // Pinned on 'else', so a missing block after it is an error in this node.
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
    boolean result_ = Enum_0(builder_, level_ + 1);
    result_ = result_ && SlintParserUtil.consumeToken(builder_, "enum");
    // Pinned at 'enum'. A leading 'export' by itself does not commit.
    boolean pinned_ = result_; // pin = 2
    result_ = result_ && SlintParserUtil.report_error_(builder_, Identifier(builder_, level_ + 1));
    result_ = pinned_ && SlintParserUtil.report_error_(builder_, SlintParserUtil.consumeToken(builder_, LBrace)) && result_;
    // Enum_4 always succeeds, so "{}" is a valid empty enum and report_error_ never fires for it.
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
    result_ = result_ && Enum_4_0_1(builder_, level_ + 1);
    // A trailing comma after the last member is accepted, as in "A, B,".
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
    boolean result_ = SlintParserUtil.consumeToken(builder_, "export");
    // Pinned on 'export'. Neither a brace list nor a star after it means an error in this node,
    // not a non-match.
    boolean pinned_ = result_; // pin = 1
    result_ = result_ && Export_1(builder_, level_ + 1);
    SlintParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  // ExportType | ExportModule
  private static boolean Export_1(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "Export_1")) return false;
    // ExportType is tried first. Each branch checks its own first token (LBrace or Star) before
    // creating a marker.
    boolean result_ = ExportType(builder_, level_ + 1);
    if (!result_) result_ = ExportModule(builder_, level_ + 1);
    return result_;
  }

  /* ********************************************************** */
  // 'as' Identifier
  public static boolean ExportAlias(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "ExportAlias")) return false;
    Marker marker_ = SlintParserUtil.enter_section_(builder_, level_, 0, ExportAlias, "<export alias>");
    boolean result_ = SlintParserUtil.consumeToken(builder_, "as");
    // "as" with no identifier after it still counts as a match, with an error inside the alias
    // node.
    boolean pinned_ = result_; // pin = 1
    result_ = result_ && Identifier(builder_, level_ + 1);
    SlintParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  /* ********************************************************** */
  // Star 'from' ModuleRef Semicolon
  public static boolean ExportModule(PsiBuilder builder_, int level_) {
    if (!SlintParserUtil.recursion_guard_(builder_, level_, "ExportModule")) return false;
    if (!SlintParserUtil.nextTokenIs(builder_, Star)) return false;
    Marker marker_ = SlintParserUtil.enter_section_(builder_, level_, 0, ExportModule, null);
    boolean result_ = SlintParserUtil.consumeToken(builder_, Star);
    // Star commits. A missing 'from', module reference or semicolon is each reported, and the node
    // is still kept.
    boolean pinned_ = result_; // pin = 1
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
    boolean result_ = ComponentRef(builder_, level_ + 1);
    result_ = result_ && ExportSpecifier_1(builder_, level_ + 1);
    // Unpinned, so a failed specifier rolls back. AliasNameRecover then decides what is skipped
    // before the next comma or brace.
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
    // LBrace commits the export list.
    boolean pinned_ = result_; // pin = 1
    // At least one specifier is required, so "{}" is reported as an error.
    result_ = result_ && SlintParserUtil.report_error_(builder_, ExportSpecifier(builder_, level_ + 1));
    result_ = pinned_ && SlintParserUtil.report_error_(builder_, ExportType_2(builder_, level_ + 1)) && result_;
    // Allows a trailing comma before the closing brace, as in "{ A, B, }".
    result_ = pinned_ && SlintParserUtil.report_error_(builder_, ExportType_3(builder_, level_ + 1)) && result_;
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
    boolean result_ = Expression(builder_, level_ + 1, -1);
    // Pinned on the expression, so any parsed expression makes this node even if the tail after it
    // fails.
    boolean pinned_ = result_; // pin = 1
    result_ = result_ && ExpressionStatement_1(builder_, level_ + 1);
    SlintParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

}
