/*
 * Defines the node and token type constants for this language's PSI tree, and turns parsed nodes
 * into PSI objects. The 83 composite element types come first, then the token types.
 * Factory.createElement reads a node's type and compares it against each composite constant in
 * turn, returning the Impl class that wraps that node. The constants are the state this file
 * shares: any AST built with these types gets its PSI objects through Factory. Adding a node type
 * means adding a constant, an Impl class and a branch in Factory; a type with no branch ends in an
 * AssertionError.
 */
package me.zenrinor.slint.lang.psi;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.tree.IElementType;

import me.zenrinor.slint.lang.SlintElementType;
import me.zenrinor.slint.lang.SlintTokenType;
import me.zenrinor.slint.lang.psi.impl.SlintAdditiveExpressionImpl;
import me.zenrinor.slint.lang.psi.impl.SlintArrayAccessExpressionImpl;
import me.zenrinor.slint.lang.psi.impl.SlintArrayCreationExpressionImpl;
import me.zenrinor.slint.lang.psi.impl.SlintArrayTypeImpl;
import me.zenrinor.slint.lang.psi.impl.SlintAssignmentExpressionImpl;
import me.zenrinor.slint.lang.psi.impl.SlintAtExpressionImpl;
import me.zenrinor.slint.lang.psi.impl.SlintBindingStatementImpl;
import me.zenrinor.slint.lang.psi.impl.SlintBooleanExpressionImpl;
import me.zenrinor.slint.lang.psi.impl.SlintCallbackArgumentImpl;
import me.zenrinor.slint.lang.psi.impl.SlintCallbackBindingImpl;
import me.zenrinor.slint.lang.psi.impl.SlintCallbackConnectionImpl;
import me.zenrinor.slint.lang.psi.impl.SlintCallbackImpl;
import me.zenrinor.slint.lang.psi.impl.SlintChildrenPlaceholderImpl;
import me.zenrinor.slint.lang.psi.impl.SlintCodeBlockImpl;
import me.zenrinor.slint.lang.psi.impl.SlintColorStopImpl;
import me.zenrinor.slint.lang.psi.impl.SlintColorStopsImpl;
import me.zenrinor.slint.lang.psi.impl.SlintComparisonExpressionImpl;
import me.zenrinor.slint.lang.psi.impl.SlintComponentImpl;
import me.zenrinor.slint.lang.psi.impl.SlintComponentRefImpl;
import me.zenrinor.slint.lang.psi.impl.SlintConditionalElementImpl;
import me.zenrinor.slint.lang.psi.impl.SlintContextTrImpl;
import me.zenrinor.slint.lang.psi.impl.SlintElseIfStatementImpl;
import me.zenrinor.slint.lang.psi.impl.SlintElseStatementImpl;
import me.zenrinor.slint.lang.psi.impl.SlintEnumImpl;
import me.zenrinor.slint.lang.psi.impl.SlintExportAliasImpl;
import me.zenrinor.slint.lang.psi.impl.SlintExportImpl;
import me.zenrinor.slint.lang.psi.impl.SlintExportModuleImpl;
import me.zenrinor.slint.lang.psi.impl.SlintExportSpecifierImpl;
import me.zenrinor.slint.lang.psi.impl.SlintExportTypeImpl;
import me.zenrinor.slint.lang.psi.impl.SlintExpressionImpl;
import me.zenrinor.slint.lang.psi.impl.SlintExpressionStatementImpl;
import me.zenrinor.slint.lang.psi.impl.SlintFunctionImpl;
import me.zenrinor.slint.lang.psi.impl.SlintFunctionInvocationExpressionImpl;
import me.zenrinor.slint.lang.psi.impl.SlintFunctionRefImpl;
import me.zenrinor.slint.lang.psi.impl.SlintGlobalSingletonImpl;
import me.zenrinor.slint.lang.psi.impl.SlintIfStatementImpl;
import me.zenrinor.slint.lang.psi.impl.SlintImageUrlImpl;
import me.zenrinor.slint.lang.psi.impl.SlintImportAliasImpl;
import me.zenrinor.slint.lang.psi.impl.SlintImportElementImpl;
import me.zenrinor.slint.lang.psi.impl.SlintImportImpl;
import me.zenrinor.slint.lang.psi.impl.SlintImportSpecifierImpl;
import me.zenrinor.slint.lang.psi.impl.SlintInheritDeclarationImpl;
import me.zenrinor.slint.lang.psi.impl.SlintInvocationArgumentsImpl;
import me.zenrinor.slint.lang.psi.impl.SlintLineGradientImpl;
import me.zenrinor.slint.lang.psi.impl.SlintLiteralExpressionImpl;
import me.zenrinor.slint.lang.psi.impl.SlintLocalVariableImpl;
import me.zenrinor.slint.lang.psi.impl.SlintModuleRefImpl;
import me.zenrinor.slint.lang.psi.impl.SlintMultiplicativeExpressionImpl;
import me.zenrinor.slint.lang.psi.impl.SlintNineSliceImpl;
import me.zenrinor.slint.lang.psi.impl.SlintObjectCreationExpressionImpl;
import me.zenrinor.slint.lang.psi.impl.SlintParenthesizedExpressionImpl;
import me.zenrinor.slint.lang.psi.impl.SlintPluralsImpl;
import me.zenrinor.slint.lang.psi.impl.SlintPropertyAnimationImpl;
import me.zenrinor.slint.lang.psi.impl.SlintPropertyBindingImpl;
import me.zenrinor.slint.lang.psi.impl.SlintPropertyChangedImpl;
import me.zenrinor.slint.lang.psi.impl.SlintPropertyExpressionImpl;
import me.zenrinor.slint.lang.psi.impl.SlintPropertyImpl;
import me.zenrinor.slint.lang.psi.impl.SlintPropertyModifierImpl;
import me.zenrinor.slint.lang.psi.impl.SlintPropertyRefImpl;
import me.zenrinor.slint.lang.psi.impl.SlintQualifiedPropertyRefImpl;
import me.zenrinor.slint.lang.psi.impl.SlintQualifiedTypeRefImpl;
import me.zenrinor.slint.lang.psi.impl.SlintRadialGradientImpl;
import me.zenrinor.slint.lang.psi.impl.SlintRepetitionElementImpl;
import me.zenrinor.slint.lang.psi.impl.SlintRepetitionIndexImpl;
import me.zenrinor.slint.lang.psi.impl.SlintReturnStatementImpl;
import me.zenrinor.slint.lang.psi.impl.SlintSelfAssignExpressionImpl;
import me.zenrinor.slint.lang.psi.impl.SlintSimpleTrTextImpl;
import me.zenrinor.slint.lang.psi.impl.SlintStateConditionImpl;
import me.zenrinor.slint.lang.psi.impl.SlintStateImpl;
import me.zenrinor.slint.lang.psi.impl.SlintStateTransitionImpl;
import me.zenrinor.slint.lang.psi.impl.SlintStatesImpl;
import me.zenrinor.slint.lang.psi.impl.SlintStructImpl;
import me.zenrinor.slint.lang.psi.impl.SlintSubComponentImpl;
import me.zenrinor.slint.lang.psi.impl.SlintTernaryExpressionImpl;
import me.zenrinor.slint.lang.psi.impl.SlintTrArgImpl;
import me.zenrinor.slint.lang.psi.impl.SlintTrImpl;
import me.zenrinor.slint.lang.psi.impl.SlintTransitionImpl;
import me.zenrinor.slint.lang.psi.impl.SlintTransitionsImpl;
import me.zenrinor.slint.lang.psi.impl.SlintTwoWayBindingImpl;
import me.zenrinor.slint.lang.psi.impl.SlintTypeImpl;
import me.zenrinor.slint.lang.psi.impl.SlintTypeRefImpl;
import me.zenrinor.slint.lang.psi.impl.SlintUnaryExpressionImpl;
import me.zenrinor.slint.lang.psi.impl.SlintUnnamedTypeImpl;
import me.zenrinor.slint.lang.psi.stubs.types.SlintStubTypes;

/**
 * Every field in an interface is implicitly public static final. Each element type is therefore
 * created once, when the interface is initialised, and that single instance is what the reference
 * comparisons in Factory rely on. A second constant built with the same debug string would be a
 * different object and would never match the first one's branch.
 */
public interface SlintTypes {
    /**
     * Composite node types, sorted alphabetically by constant name. Each debug string passed to
     * the constructor equals the constant's own name, and each of these 83 constants has exactly
     * one branch in Factory, listed in the same order.
     */
    IElementType AdditiveExpression = new SlintElementType("AdditiveExpression");
    IElementType ArrayAccessExpression = new SlintElementType("ArrayAccessExpression");
    IElementType ArrayCreationExpression = new SlintElementType("ArrayCreationExpression");
    IElementType ArrayType = new SlintElementType("ArrayType");
    IElementType AssignmentExpression = new SlintElementType("AssignmentExpression");
    IElementType AtExpression = new SlintElementType("AtExpression");
    IElementType BindingStatement = new SlintElementType("BindingStatement");
    IElementType BooleanExpression = new SlintElementType("BooleanExpression");
    /**
     * Callback and the three Callback-prefixed types that follow are four separate types, each
     * with its own Impl. A check against Callback matches none of the longer-named ones.
     */
    IElementType Callback = new SlintElementType("Callback");
    IElementType CallbackArgument = new SlintElementType("CallbackArgument");
    IElementType CallbackBinding = new SlintElementType("CallbackBinding");
    IElementType CallbackConnection = new SlintElementType("CallbackConnection");
    IElementType ChildrenPlaceholder = new SlintElementType("ChildrenPlaceholder");
    IElementType CodeBlock = new SlintElementType("CodeBlock");
    /**
     * ColorStop and ColorStops are distinct constants, and so are State/States and
     * Transition/Transitions further down. The singular and plural forms each map to their own
     * Impl, so code that looks for one form never sees nodes of the other.
     */
    IElementType ColorStop = new SlintElementType("ColorStop");
    IElementType ColorStops = new SlintElementType("ColorStops");
    IElementType ComparisonExpression = new SlintElementType("ComparisonExpression");
    /**
     * Built through SlintStubTypes rather than as a plain SlintElementType. It is one of four such
     * types, with Import, ImportSpecifier and Property. Factory still matches all four by
     * reference, exactly like the rest.
     */
    IElementType Component = SlintStubTypes.component("Component");
    IElementType ComponentRef = new SlintElementType("ComponentRef");
    IElementType ConditionalElement = new SlintElementType("ConditionalElement");
    IElementType ContextTr = new SlintElementType("ContextTr");
    IElementType ElseIfStatement = new SlintElementType("ElseIfStatement");
    IElementType ElseStatement = new SlintElementType("ElseStatement");
    IElementType Enum = new SlintElementType("Enum");
    IElementType Export = new SlintElementType("Export");
    IElementType ExportAlias = new SlintElementType("ExportAlias");
    IElementType ExportModule = new SlintElementType("ExportModule");
    IElementType ExportSpecifier = new SlintElementType("ExportSpecifier");
    IElementType ExportType = new SlintElementType("ExportType");
    /**
     * A node type of its own, separate from the specific expression kinds around it such as
     * AdditiveExpression or TernaryExpression. Factory maps it to SlintExpressionImpl and not to
     * any of theirs.
     */
    IElementType Expression = new SlintElementType("Expression");
    IElementType ExpressionStatement = new SlintElementType("ExpressionStatement");
    IElementType Function = new SlintElementType("Function");
    IElementType FunctionInvocationExpression = new SlintElementType("FunctionInvocationExpression");
    IElementType FunctionRef = new SlintElementType("FunctionRef");
    IElementType GlobalSingleton = new SlintElementType("GlobalSingleton");
    IElementType IfStatement = new SlintElementType("IfStatement");
    IElementType ImageUrl = new SlintElementType("ImageUrl");
    /**
     * The factory method is called slintImport because import is a reserved word in Java and
     * cannot be used as a method name. The constant itself can still be named Import, since Java
     * identifiers are case-sensitive.
     */
    IElementType Import = SlintStubTypes.slintImport("Import");
    IElementType ImportAlias = new SlintElementType("ImportAlias");
    IElementType ImportElement = new SlintElementType("ImportElement");
    /**
     * Like Import above, this type comes from SlintStubTypes, while ImportAlias and ImportElement
     * next to it are plain SlintElementType instances.
     */
    IElementType ImportSpecifier = SlintStubTypes.importSpecifier("ImportSpecifier");
    IElementType InheritDeclaration = new SlintElementType("InheritDeclaration");
    IElementType InvocationArguments = new SlintElementType("InvocationArguments");
    IElementType LineGradient = new SlintElementType("LineGradient");
    IElementType LiteralExpression = new SlintElementType("LiteralExpression");
    IElementType LocalVariable = new SlintElementType("LocalVariable");
    IElementType ModuleRef = new SlintElementType("ModuleRef");
    IElementType MultiplicativeExpression = new SlintElementType("MultiplicativeExpression");
    IElementType NineSlice = new SlintElementType("NineSlice");
    IElementType ObjectCreationExpression = new SlintElementType("ObjectCreationExpression");
    IElementType ParenthesizedExpression = new SlintElementType("ParenthesizedExpression");
    IElementType Plurals = new SlintElementType("Plurals");
    /**
     * The last of the four types built through SlintStubTypes. The Property-prefixed types after
     * it, from PropertyAnimation to PropertyRef, are plain element types, each with its own
     * Factory branch.
     */
    IElementType Property = SlintStubTypes.property("Property");
    IElementType PropertyAnimation = new SlintElementType("PropertyAnimation");
    IElementType PropertyBinding = new SlintElementType("PropertyBinding");
    IElementType PropertyChanged = new SlintElementType("PropertyChanged");
    IElementType PropertyExpression = new SlintElementType("PropertyExpression");
    IElementType PropertyModifier = new SlintElementType("PropertyModifier");
    IElementType PropertyRef = new SlintElementType("PropertyRef");
    /**
     * The qualified and unqualified reference types are separate constants: QualifiedPropertyRef
     * against PropertyRef, and QualifiedTypeRef against TypeRef. A node of one kind is never
     * matched by a check for the other.
     */
    IElementType QualifiedPropertyRef = new SlintElementType("QualifiedPropertyRef");
    IElementType QualifiedTypeRef = new SlintElementType("QualifiedTypeRef");
    IElementType RadialGradient = new SlintElementType("RadialGradient");
    IElementType RepetitionElement = new SlintElementType("RepetitionElement");
    IElementType RepetitionIndex = new SlintElementType("RepetitionIndex");
    IElementType ReturnStatement = new SlintElementType("ReturnStatement");
    IElementType SelfAssignExpression = new SlintElementType("SelfAssignExpression");
    IElementType SimpleTrText = new SlintElementType("SimpleTrText");
    IElementType State = new SlintElementType("State");
    IElementType StateCondition = new SlintElementType("StateCondition");
    IElementType StateTransition = new SlintElementType("StateTransition");
    IElementType States = new SlintElementType("States");
    IElementType Struct = new SlintElementType("Struct");
    IElementType SubComponent = new SlintElementType("SubComponent");
    IElementType TernaryExpression = new SlintElementType("TernaryExpression");
    IElementType Tr = new SlintElementType("Tr");
    IElementType TrArg = new SlintElementType("TrArg");
    IElementType Transition = new SlintElementType("Transition");
    IElementType Transitions = new SlintElementType("Transitions");
    IElementType TwoWayBinding = new SlintElementType("TwoWayBinding");
    /**
     * Type, TypeRef, ArrayType and UnnamedType are four independent constants. Code that wants
     * every kind of type node has to test each one, because nothing in this interface groups them
     * together.
     */
    IElementType Type = new SlintElementType("Type");
    IElementType TypeRef = new SlintElementType("TypeRef");
    IElementType UnaryExpression = new SlintElementType("UnaryExpression");
    IElementType UnnamedType = new SlintElementType("UnnamedType");

    /**
     * Token types, again sorted by constant name. Punctuation and operators take their literal
     * text as the debug string, for example "&&" here. Tokens whose text varies (BlockComment,
     * ColorLiteral, IDENTIFIER, KEYWORD, LineComment, NumberLiteral, StringLiteral) take a
     * category name instead. No token type has a branch in Factory.
     */
    IElementType AndAnd = new SlintTokenType("&&");
    /**
     * Arrow ("->"), FatArrow ("=>") and DoubleArrow ("<=>") are three distinct types. None of them
     * is equal to Minus, Equal or LAngle, even though they share leading characters.
     */
    IElementType Arrow = new SlintTokenType("->");
    IElementType At = new SlintTokenType("@");
    IElementType Bang = new SlintTokenType("!");
    /**
     * The two comment kinds, BlockComment and LineComment, are ordinary token types in this
     * interface. They are named by category because their text varies from one token to the next.
     */
    IElementType BlockComment = new SlintTokenType("BlockComment");
    IElementType Colon = new SlintTokenType(":");
    /**
     * Every compound operator has its own type, distinct from the single characters it is made of.
     * Comparing a ":=" token against Colon or Equal is therefore false, and a check for one does
     * not match the other.
     */
    IElementType ColonEqual = new SlintTokenType(":=");
    IElementType ColorLiteral = new SlintTokenType("ColorLiteral");
    IElementType Comma = new SlintTokenType(",");
    IElementType Div = new SlintTokenType("/");
    /**
     * DivEqual is one of five compound assignment types, with MinusEqual, PlusEqual, StarEqual and
     * ColonEqual. Each is a separate constant, so code that handles all of them must test every
     * one.
     */
    IElementType DivEqual = new SlintTokenType("/=");
    IElementType Dollar = new SlintTokenType("$");
    IElementType Dot = new SlintTokenType(".");
    /**
     * This is the only three-character operator type here. LessEqual ("<=") and LAngle ("<") are
     * its prefixes, yet all three remain separate objects.
     */
    IElementType DoubleArrow = new SlintTokenType("<=>");
    IElementType Equal = new SlintTokenType("=");
    IElementType EqualEqual = new SlintTokenType("==");
    IElementType FatArrow = new SlintTokenType("=>");
    IElementType GreaterEqual = new SlintTokenType(">=");
    /**
     * The category name is used as the debug string, so this type shows up as IDENTIFIER rather
     * than as any particular name it stands for.
     */
    IElementType IDENTIFIER = new SlintTokenType("IDENTIFIER");
    /**
     * The words SlintParser matches by text. They are not IDENTIFIER: a declaration's first
     * IDENTIFIER child is its name.
     */
    IElementType KEYWORD = new SlintTokenType("KEYWORD");
    /**
     * LAngle and RAngle are the only types for a single "<" or ">". Any code that looks for either
     * character as a standalone token compares against these two.
     */
    IElementType LAngle = new SlintTokenType("<");
    IElementType LBrace = new SlintTokenType("{");
    IElementType LBracket = new SlintTokenType("[");
    /**
     * The parenthesis types are LParent and RParent. Code comparing against them has to use these
     * exact names.
     */
    IElementType LParent = new SlintTokenType("(");
    IElementType LessEqual = new SlintTokenType("<=");
    IElementType LineComment = new SlintTokenType("LineComment");
    IElementType Minus = new SlintTokenType("-");
    IElementType MinusEqual = new SlintTokenType("-=");
    /**
     * NotEqual ("!=") is separate from Bang ("!"), and EqualEqual ("==") is separate from Equal
     * ("="). An equality check has to name the two-character type explicitly.
     */
    IElementType NotEqual = new SlintTokenType("!=");
    IElementType NumberLiteral = new SlintTokenType("NumberLiteral");
    /**
     * OrOr ("||") and Pipe ("|") differ in the same way that AndAnd differs from a single "&".
     * This file defines no single "&" type at all.
     */
    IElementType OrOr = new SlintTokenType("||");
    IElementType Percent = new SlintTokenType("%");
    IElementType Pipe = new SlintTokenType("|");
    IElementType Plus = new SlintTokenType("+");
    IElementType PlusEqual = new SlintTokenType("+=");
    IElementType Question = new SlintTokenType("?");
    IElementType RAngle = new SlintTokenType(">");
    IElementType RBrace = new SlintTokenType("}");
    IElementType RBracket = new SlintTokenType("]");
    IElementType RParent = new SlintTokenType(")");
    IElementType Semicolon = new SlintTokenType(";");
    IElementType Star = new SlintTokenType("*");
    IElementType StarEqual = new SlintTokenType("*=");
    /**
     * StringLiteral is the last constant. Like NumberLiteral and ColorLiteral, it is named by
     * category and not by any fixed text.
     */
    IElementType StringLiteral = new SlintTokenType("StringLiteral");

    /**
     * A class nested in an interface is implicitly public and static. Factory holds no state of
     * its own and is used only through its static method.
     */
    class Factory {
        /**
         * Given a composite node, returns a new Impl wrapping that same node. For example, a node
         * whose type is Property yields a SlintPropertyImpl built around it. The node is expected
         * to carry one of the composite types above; passing a token node falls through to the
         * error at the end.
         */
        public static PsiElement createElement(ASTNode node) {
            // The type is read once and then compared by reference against up to 83 constants, one
            // after another. The lookup cost therefore grows with the type's position in the
            // alphabetical chain.
            var type = node.getElementType();
             if (type == AdditiveExpression) {
                // Each branch returns at once. Since every constant is a distinct object, at most
                // one branch can match, so the order of the branches affects only how many
                // comparisons run before a match.
                return new SlintAdditiveExpressionImpl(node);
            }
            else if (type == ArrayAccessExpression) {
                return new SlintArrayAccessExpressionImpl(node);
            }
            else if (type == ArrayCreationExpression) {
                return new SlintArrayCreationExpressionImpl(node);
            }
            else if (type == ArrayType) {
                return new SlintArrayTypeImpl(node);
            }
            else if (type == AssignmentExpression) {
                return new SlintAssignmentExpressionImpl(node);
            }
            else if (type == AtExpression) {
                return new SlintAtExpressionImpl(node);
            }
            else if (type == BindingStatement) {
                return new SlintBindingStatementImpl(node);
            }
            else if (type == BooleanExpression) {
                return new SlintBooleanExpressionImpl(node);
            }
            else if (type == Callback) {
                // Callback is tested before CallbackArgument, in the same order as the constants.
                // Because the checks use identity and not name prefixes, swapping the two branches
                // would change nothing.
                return new SlintCallbackImpl(node);
            }
            else if (type == CallbackArgument) {
                return new SlintCallbackArgumentImpl(node);
            }
            else if (type == CallbackBinding) {
                return new SlintCallbackBindingImpl(node);
            }
            else if (type == CallbackConnection) {
                return new SlintCallbackConnectionImpl(node);
            }
            else if (type == ChildrenPlaceholder) {
                return new SlintChildrenPlaceholderImpl(node);
            }
            else if (type == CodeBlock) {
                return new SlintCodeBlockImpl(node);
            }
            else if (type == ColorStop) {
                return new SlintColorStopImpl(node);
            }
            else if (type == ColorStops) {
                return new SlintColorStopsImpl(node);
            }
            else if (type == ComparisonExpression) {
                return new SlintComparisonExpressionImpl(node);
            }
            else if (type == Component) {
                // Component was created through SlintStubTypes, but it is handled here exactly
                // like the plain types: one identity check and a new Impl wrapping the node.
                return new SlintComponentImpl(node);
            }
            else if (type == ComponentRef) {
                return new SlintComponentRefImpl(node);
            }
            else if (type == ConditionalElement) {
                return new SlintConditionalElementImpl(node);
            }
            else if (type == ContextTr) {
                return new SlintContextTrImpl(node);
            }
            else if (type == ElseIfStatement) {
                return new SlintElseIfStatementImpl(node);
            }
            else if (type == ElseStatement) {
                return new SlintElseStatementImpl(node);
            }
            else if (type == Enum) {
                return new SlintEnumImpl(node);
            }
            else if (type == Export) {
                return new SlintExportImpl(node);
            }
            else if (type == ExportAlias) {
                return new SlintExportAliasImpl(node);
            }
            else if (type == ExportModule) {
                return new SlintExportModuleImpl(node);
            }
            else if (type == ExportSpecifier) {
                return new SlintExportSpecifierImpl(node);
            }
            else if (type == ExportType) {
                return new SlintExportTypeImpl(node);
            }
            else if (type == Expression) {
                // Only nodes typed exactly as Expression reach this branch. Nodes of the specific
                // expression kinds each return their own Impl from their own branch.
                return new SlintExpressionImpl(node);
            }
            else if (type == ExpressionStatement) {
                return new SlintExpressionStatementImpl(node);
            }
            else if (type == Function) {
                return new SlintFunctionImpl(node);
            }
            else if (type == FunctionInvocationExpression) {
                return new SlintFunctionInvocationExpressionImpl(node);
            }
            else if (type == FunctionRef) {
                return new SlintFunctionRefImpl(node);
            }
            else if (type == GlobalSingleton) {
                return new SlintGlobalSingletonImpl(node);
            }
            else if (type == IfStatement) {
                return new SlintIfStatementImpl(node);
            }
            else if (type == ImageUrl) {
                return new SlintImageUrlImpl(node);
            }
            else if (type == Import) {
                // Import, built by SlintStubTypes.slintImport, maps to SlintImportImpl in the same
                // way as any plain type.
                return new SlintImportImpl(node);
            }
            else if (type == ImportAlias) {
                return new SlintImportAliasImpl(node);
            }
            else if (type == ImportElement) {
                return new SlintImportElementImpl(node);
            }
            else if (type == ImportSpecifier) {
                // ImportSpecifier is the second stub-built type among the import nodes, and it
                // gets its Impl through an identity check like all the others.
                return new SlintImportSpecifierImpl(node);
            }
            else if (type == InheritDeclaration) {
                return new SlintInheritDeclarationImpl(node);
            }
            else if (type == InvocationArguments) {
                return new SlintInvocationArgumentsImpl(node);
            }
            else if (type == LineGradient) {
                return new SlintLineGradientImpl(node);
            }
            else if (type == LiteralExpression) {
                return new SlintLiteralExpressionImpl(node);
            }
            else if (type == LocalVariable) {
                return new SlintLocalVariableImpl(node);
            }
            else if (type == ModuleRef) {
                return new SlintModuleRefImpl(node);
            }
            else if (type == MultiplicativeExpression) {
                return new SlintMultiplicativeExpressionImpl(node);
            }
            else if (type == NineSlice) {
                return new SlintNineSliceImpl(node);
            }
            else if (type == ObjectCreationExpression) {
                return new SlintObjectCreationExpressionImpl(node);
            }
            else if (type == ParenthesizedExpression) {
                return new SlintParenthesizedExpressionImpl(node);
            }
            else if (type == Plurals) {
                return new SlintPluralsImpl(node);
            }
            else if (type == Property) {
                // Property is the final stub-built type. Its check comes before the
                // Property-prefixed types, matching the order of the constants.
                return new SlintPropertyImpl(node);
            }
            else if (type == PropertyAnimation) {
                return new SlintPropertyAnimationImpl(node);
            }
            else if (type == PropertyBinding) {
                return new SlintPropertyBindingImpl(node);
            }
            else if (type == PropertyChanged) {
                return new SlintPropertyChangedImpl(node);
            }
            else if (type == PropertyExpression) {
                return new SlintPropertyExpressionImpl(node);
            }
            else if (type == PropertyModifier) {
                return new SlintPropertyModifierImpl(node);
            }
            else if (type == PropertyRef) {
                return new SlintPropertyRefImpl(node);
            }
            else if (type == QualifiedPropertyRef) {
                return new SlintQualifiedPropertyRefImpl(node);
            }
            else if (type == QualifiedTypeRef) {
                return new SlintQualifiedTypeRefImpl(node);
            }
            else if (type == RadialGradient) {
                return new SlintRadialGradientImpl(node);
            }
            else if (type == RepetitionElement) {
                return new SlintRepetitionElementImpl(node);
            }
            else if (type == RepetitionIndex) {
                return new SlintRepetitionIndexImpl(node);
            }
            else if (type == ReturnStatement) {
                return new SlintReturnStatementImpl(node);
            }
            else if (type == SelfAssignExpression) {
                return new SlintSelfAssignExpressionImpl(node);
            }
            else if (type == SimpleTrText) {
                return new SlintSimpleTrTextImpl(node);
            }
            else if (type == State) {
                // State and States, handled two branches apart, produce different Impl classes. A
                // node typed States never becomes a SlintStateImpl.
                return new SlintStateImpl(node);
            }
            else if (type == StateCondition) {
                return new SlintStateConditionImpl(node);
            }
            else if (type == StateTransition) {
                return new SlintStateTransitionImpl(node);
            }
            else if (type == States) {
                return new SlintStatesImpl(node);
            }
            else if (type == Struct) {
                return new SlintStructImpl(node);
            }
            else if (type == SubComponent) {
                return new SlintSubComponentImpl(node);
            }
            else if (type == TernaryExpression) {
                return new SlintTernaryExpressionImpl(node);
            }
            else if (type == Tr) {
                // Tr and TrArg are two distinct constants, each with its own Impl; neither one
                // matches the other.
                return new SlintTrImpl(node);
            }
            else if (type == TrArg) {
                return new SlintTrArgImpl(node);
            }
            else if (type == Transition) {
                return new SlintTransitionImpl(node);
            }
            else if (type == Transitions) {
                return new SlintTransitionsImpl(node);
            }
            else if (type == TwoWayBinding) {
                return new SlintTwoWayBindingImpl(node);
            }
            else if (type == Type) {
                // Type, TypeRef and UnnamedType sit in neighbouring branches, each returning its
                // own Impl class.
                return new SlintTypeImpl(node);
            }
            else if (type == TypeRef) {
                return new SlintTypeRefImpl(node);
            }
            else if (type == UnaryExpression) {
                return new SlintUnaryExpressionImpl(node);
            }
            else if (type == UnnamedType) {
                // This is the last of the 83 branches, one for each composite constant. A new
                // composite type needs a matching branch somewhere in this chain; without one,
                // nodes of that type reach the throw below.
                return new SlintUnnamedTypeImpl(node);
            }
            // Reached by any token type, or by any element type that has no branch above.
            // AssertionError is an Error, not an Exception, so a catch of Exception will not stop
            // it. For a node typed Comma, the message is "Unknown element type: " followed by that
            // type's toString.
            throw new AssertionError("Unknown element type: " + type);
        }
    }
}
