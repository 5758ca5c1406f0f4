package me.zenrinor.slint.lang.lexer;

import com.intellij.lexer.FlexLexer;
import com.intellij.psi.TokenType;
import com.intellij.psi.tree.IElementType;

import static me.zenrinor.slint.lang.psi.SlintTypes.*;

%%

%public
%class SlintLexer
%implements FlexLexer
%function advance
%type IElementType
%unicode
%char
%eofval{
  return null;
%eofval}

%{
  // Offset of the lexed range in the platform's buffer; the reader only sees that range.
  private int base;

  public SlintLexer() {
    this((java.io.Reader) null);
  }

  @Override
  public void reset(CharSequence buffer, int start, int end, int initialState) {
    base = start;
    yyreset(new java.io.StringReader(buffer.subSequence(start, end).toString()));
    yybegin(initialState);
  }

  @Override
  public int getTokenStart() {
    return base + (int) yychar;
  }

  @Override
  public int getTokenEnd() {
    return getTokenStart() + yylength();
  }
%}

WHITE_SPACE=[ \t\r\n\f]+
// '-' joins two parts of a name only when a letter or '_' follows it: `a-b` is one name, `a-1` is not.
IDENTIFIER=[a-zA-Z_][a-zA-Z0-9_]*("-"[a-zA-Z_][a-zA-Z0-9_]*)*
NUMBER=[0-9]+("."[0-9]+)?([a-zA-Z]+|"%")?
COLOR="#"[0-9a-fA-F]+
STRING=\"([^\"\\\r\n]|\\[^])*\"?
LINE_COMMENT="//"[^\r\n]*
BLOCK_COMMENT="/*"([^*]|\*+[^*/])*\*+"/"
UNCLOSED_BLOCK_COMMENT="/*"([^*]|\*+[^*/])*\**

%%

<YYINITIAL> {
  {WHITE_SPACE}             { return TokenType.WHITE_SPACE; }
  {LINE_COMMENT}            { return LineComment; }
  {BLOCK_COMMENT}           { return BlockComment; }
  {UNCLOSED_BLOCK_COMMENT}  { return BlockComment; }

  // Keywords come before IDENTIFIER: on equal length the first rule wins, a longer name still wins.
  "animate" | "as" | "callback" | "changed" | "children" | "circle" | "component" | "else" | "enum"
  | "export" | "for" | "from" | "function" | "global" | "if" | "image-url" | "import" | "in" | "in-out"
  | "inherits" | "linear-gradient" | "nine-slice" | "out" | "private" | "property" | "protected"
  | "public" | "pure" | "radial-gradient" | "return" | "states" | "struct" | "tr" | "transitions"
  | "when"                   { return KEYWORD; }

  {IDENTIFIER}              { return IDENTIFIER; }
  {NUMBER}                  { return NumberLiteral; }
  {COLOR}                   { return ColorLiteral; }
  {STRING}                  { return StringLiteral; }

  "<=>"                     { return DoubleArrow; }
  "->"                      { return Arrow; }
  "=>"                      { return FatArrow; }
  ":="                      { return ColonEqual; }
  "=="                      { return EqualEqual; }
  "!="                      { return NotEqual; }
  "<="                      { return LessEqual; }
  ">="                      { return GreaterEqual; }
  "&&"                      { return AndAnd; }
  "||"                      { return OrOr; }
  "+="                      { return PlusEqual; }
  "-="                      { return MinusEqual; }
  "*="                      { return StarEqual; }
  "/="                      { return DivEqual; }
  "@"                       { return At; }
  "!"                       { return Bang; }
  ":"                       { return Colon; }
  ","                       { return Comma; }
  "/"                       { return Div; }
  "$"                       { return Dollar; }
  "."                       { return Dot; }
  "="                       { return Equal; }
  "<"                       { return LAngle; }
  ">"                       { return RAngle; }
  "{"                       { return LBrace; }
  "}"                       { return RBrace; }
  "["                       { return LBracket; }
  "]"                       { return RBracket; }
  "("                       { return LParent; }
  ")"                       { return RParent; }
  "-"                       { return Minus; }
  "+"                       { return Plus; }
  "*"                       { return Star; }
  "%"                       { return Percent; }
  "|"                       { return Pipe; }
  "?"                       { return Question; }
  ";"                       { return Semicolon; }
}

[^]                         { return TokenType.BAD_CHARACTER; }
