/*
 * Dispatches visits over the Slint syntax tree, with one method per node kind, and each method
 * hands the node to a more general method. Following those calls from any node ends at
 * visitPsiElement, which hands it to the platform's visitElement. Some nodes go through
 * intermediate levels on the way: expressions go through visitExpression, reference nodes through
 * visitReferred, and declarations that carry a name through visitPsiNamedElement. A subclass can
 * override a method at any level. An override of a general method receives every node routed
 * through it, unless a more specific override stops the chain by not calling super. The class
 * holds no state, so one instance can be reused across visits.
 */
package me.zenrinor.slint.lang.psi;

import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;

/**
 * Every method is public and non-final, so a subclass can override it. None of the methods
 * inspects its argument. Each one only forwards the node up the chain, so with no overrides a
 * visit ends in the base visitElement.
 */
public class SlintVisitor extends PsiElementVisitor {

    /**
     * Arithmetic, access, creation, comparison, literal, unary, ternary and similar expression
     * kinds all forward to visitExpression, so one override there handles every one of them.
     */
    public void visitAdditiveExpression(@NotNull SlintAdditiveExpression o) {
        visitExpression(o);
    }

    public void visitArrayAccessExpression(@NotNull SlintArrayAccessExpression o) {
        visitExpression(o);
    }

    public void visitArrayCreationExpression(@NotNull SlintArrayCreationExpression o) {
        visitExpression(o);
    }

    public void visitArrayType(@NotNull SlintArrayType o) {
        visitPsiElement(o);
    }

    public void visitAssignmentExpression(@NotNull SlintAssignmentExpression o) {
        visitExpression(o);
    }

    public void visitAtExpression(@NotNull SlintAtExpression o) {
        visitExpression(o);
    }

    public void visitBindingStatement(@NotNull SlintBindingStatement o) {
        visitPsiElement(o);
    }

    public void visitBooleanExpression(@NotNull SlintBooleanExpression o) {
        visitExpression(o);
    }

    /**
     * Named declarations such as callbacks, components, enums, functions, globals, properties,
     * states, local variables, export specifiers and import aliases forward to
     * visitPsiNamedElement rather than straight to visitPsiElement.
     */
    public void visitCallback(@NotNull SlintCallback o) {
        visitPsiNamedElement(o);
    }

    public void visitCallbackArgument(@NotNull SlintCallbackArgument o) {
        visitPsiElement(o);
    }

    public void visitCallbackBinding(@NotNull SlintCallbackBinding o) {
        visitPsiElement(o);
    }

    public void visitCallbackConnection(@NotNull SlintCallbackConnection o) {
        visitPsiElement(o);
    }

    public void visitChildrenPlaceholder(@NotNull SlintChildrenPlaceholder o) {
        visitPsiElement(o);
    }

    public void visitCodeBlock(@NotNull SlintCodeBlock o) {
        visitPsiElement(o);
    }

    public void visitColorStop(@NotNull SlintColorStop o) {
        visitPsiElement(o);
    }

    public void visitColorStops(@NotNull SlintColorStops o) {
        visitPsiElement(o);
    }

    public void visitComparisonExpression(@NotNull SlintComparisonExpression o) {
        visitExpression(o);
    }

    public void visitComponent(@NotNull SlintComponent o) {
        visitPsiNamedElement(o);
    }

    /**
     * Component, function, module, property and type references meet in visitReferred, which gives
     * one override point for every reference-like node.
     */
    public void visitComponentRef(@NotNull SlintComponentRef o) {
        visitReferred(o);
    }

    public void visitConditionalElement(@NotNull SlintConditionalElement o) {
        visitPsiElement(o);
    }

    public void visitContextTr(@NotNull SlintContextTr o) {
        visitPsiElement(o);
    }

    public void visitElseIfStatement(@NotNull SlintElseIfStatement o) {
        visitPsiElement(o);
    }

    public void visitElseStatement(@NotNull SlintElseStatement o) {
        visitPsiElement(o);
    }

    public void visitEnum(@NotNull SlintEnum o) {
        visitPsiNamedElement(o);
    }

    public void visitExport(@NotNull SlintExport o) {
        visitPsiElement(o);
    }

    public void visitExportAlias(@NotNull SlintExportAlias o) {
        visitPsiElement(o);
    }

    public void visitExportModule(@NotNull SlintExportModule o) {
        visitPsiElement(o);
    }

    public void visitExportSpecifier(@NotNull SlintExportSpecifier o) {
        visitPsiNamedElement(o);
    }

    public void visitExportType(@NotNull SlintExportType o) {
        visitPsiElement(o);
    }

    /**
     * Routes through visitPsiElement, not visitPsiNamedElement. An expression therefore never
     * reaches the named-element level.
     */
    public void visitExpression(@NotNull SlintExpression o) {
        visitPsiElement(o);
    }

    /**
     * A statement wrapping an expression is not routed through visitExpression. Overriding
     * visitExpression does not catch the statement itself, only any expression child that is
     * visited separately.
     */
    public void visitExpressionStatement(@NotNull SlintExpressionStatement o) {
        visitPsiElement(o);
    }

    public void visitFunction(@NotNull SlintFunction o) {
        visitPsiNamedElement(o);
    }

    /**
     * This node goes through one more level than other expressions. The chain runs
     * visitFunctionInvocationExpression, then visitPropertyExpression, then visitExpression, then
     * visitPsiElement, and finally visitElement. An override of visitPropertyExpression therefore
     * also sees function invocations.
     */
    public void visitFunctionInvocationExpression(@NotNull SlintFunctionInvocationExpression o) {
        visitPropertyExpression(o);
    }

    public void visitFunctionRef(@NotNull SlintFunctionRef o) {
        visitReferred(o);
    }

    public void visitGlobalSingleton(@NotNull SlintGlobalSingleton o) {
        visitPsiNamedElement(o);
    }

    public void visitIfStatement(@NotNull SlintIfStatement o) {
        visitPsiElement(o);
    }

    public void visitImageUrl(@NotNull SlintImageUrl o) {
        visitPsiElement(o);
    }

    public void visitImport(@NotNull SlintImport o) {
        visitPsiElement(o);
    }

    public void visitImportAlias(@NotNull SlintImportAlias o) {
        visitPsiNamedElement(o);
    }

    public void visitImportElement(@NotNull SlintImportElement o) {
        visitPsiElement(o);
    }

    public void visitImportSpecifier(@NotNull SlintImportSpecifier o) {
        visitPsiElement(o);
    }

    public void visitInheritDeclaration(@NotNull SlintInheritDeclaration o) {
        visitPsiElement(o);
    }

    public void visitInvocationArguments(@NotNull SlintInvocationArguments o) {
        visitPsiElement(o);
    }

    public void visitLineGradient(@NotNull SlintLineGradient o) {
        visitPsiElement(o);
    }

    public void visitLiteralExpression(@NotNull SlintLiteralExpression o) {
        visitExpression(o);
    }

    public void visitLocalVariable(@NotNull SlintLocalVariable o) {
        visitPsiNamedElement(o);
    }

    public void visitModuleRef(@NotNull SlintModuleRef o) {
        visitReferred(o);
    }

    public void visitMultiplicativeExpression(@NotNull SlintMultiplicativeExpression o) {
        visitExpression(o);
    }

    public void visitNineSlice(@NotNull SlintNineSlice o) {
        visitPsiElement(o);
    }

    public void visitObjectCreationExpression(@NotNull SlintObjectCreationExpression o) {
        visitExpression(o);
    }

    public void visitParenthesizedExpression(@NotNull SlintParenthesizedExpression o) {
        visitExpression(o);
    }

    public void visitPlurals(@NotNull SlintPlurals o) {
        visitPsiElement(o);
    }

    public void visitProperty(@NotNull SlintProperty o) {
        visitPsiNamedElement(o);
    }

    public void visitPropertyAnimation(@NotNull SlintPropertyAnimation o) {
        visitPsiElement(o);
    }

    public void visitPropertyBinding(@NotNull SlintPropertyBinding o) {
        visitPsiElement(o);
    }

    public void visitPropertyChanged(@NotNull SlintPropertyChanged o) {
        visitPsiElement(o);
    }

    /**
     * Also receives function invocations forwarded from visitFunctionInvocationExpression. An
     * override here that does not call super cuts both node kinds off from visitExpression.
     */
    public void visitPropertyExpression(@NotNull SlintPropertyExpression o) {
        visitExpression(o);
    }

    public void visitPropertyModifier(@NotNull SlintPropertyModifier o) {
        visitPsiElement(o);
    }

    public void visitPropertyRef(@NotNull SlintPropertyRef o) {
        visitReferred(o);
    }

    /**
     * Qualified property references take the longest reference chain. It runs
     * visitQualifiedPropertyRef, then visitPropertyRef, then visitReferred, then visitPsiElement,
     * and finally visitElement, which makes four forwarding calls before the base visitor.
     */
    public void visitQualifiedPropertyRef(@NotNull SlintQualifiedPropertyRef o) {
        visitPropertyRef(o);
    }

    /**
     * Qualified type references come in by way of visitTypeRef, so an override of visitTypeRef
     * sees both the plain and the qualified form.
     */
    public void visitQualifiedTypeRef(@NotNull SlintQualifiedTypeRef o) {
        visitTypeRef(o);
    }

    public void visitRadialGradient(@NotNull SlintRadialGradient o) {
        visitPsiElement(o);
    }

    /**
     * Collects every reference kind, including the qualified forms that arrive through
     * visitPropertyRef and visitTypeRef, before the node goes on to visitPsiElement.
     */
    public void visitReferred(@NotNull SlintReferred o) {
        visitPsiElement(o);
    }

    public void visitRepetitionElement(@NotNull SlintRepetitionElement o) {
        visitPsiElement(o);
    }

    public void visitRepetitionIndex(@NotNull SlintRepetitionIndex o) {
        visitPsiElement(o);
    }

    public void visitReturnStatement(@NotNull SlintReturnStatement o) {
        visitPsiElement(o);
    }

    public void visitSelfAssignExpression(@NotNull SlintSelfAssignExpression o) {
        visitExpression(o);
    }

    public void visitSimpleTrText(@NotNull SlintSimpleTrText o) {
        visitPsiElement(o);
    }

    public void visitState(@NotNull SlintState o) {
        visitPsiNamedElement(o);
    }

    public void visitStateCondition(@NotNull SlintStateCondition o) {
        visitPsiElement(o);
    }

    public void visitStateTransition(@NotNull SlintStateTransition o) {
        visitPsiElement(o);
    }

    public void visitStates(@NotNull SlintStates o) {
        visitPsiElement(o);
    }

    /**
     * Structs forward to visitPsiElement directly. Unlike components or enums, they do not reach
     * visitPsiNamedElement.
     */
    public void visitStruct(@NotNull SlintStruct o) {
        visitPsiElement(o);
    }

    public void visitSubComponent(@NotNull SlintSubComponent o) {
        visitPsiElement(o);
    }

    public void visitTernaryExpression(@NotNull SlintTernaryExpression o) {
        visitExpression(o);
    }

    public void visitTr(@NotNull SlintTr o) {
        visitPsiElement(o);
    }

    public void visitTrArg(@NotNull SlintTrArg o) {
        visitPsiElement(o);
    }

    public void visitTransition(@NotNull SlintTransition o) {
        visitPsiElement(o);
    }

    public void visitTransitions(@NotNull SlintTransitions o) {
        visitPsiElement(o);
    }

    public void visitTwoWayBinding(@NotNull SlintTwoWayBinding o) {
        visitPsiElement(o);
    }

    public void visitType(@NotNull SlintType o) {
        visitPsiElement(o);
    }

    /**
     * Receives plain type references and the qualified ones forwarded from visitQualifiedTypeRef.
     */
    public void visitTypeRef(@NotNull SlintTypeRef o) {
        visitReferred(o);
    }

    public void visitUnaryExpression(@NotNull SlintUnaryExpression o) {
        visitExpression(o);
    }

    public void visitUnnamedType(@NotNull SlintUnnamedType o) {
        visitPsiElement(o);
    }

    /**
     * Shared level for named declarations. Overriding it and calling super keeps these nodes
     * flowing on to visitPsiElement.
     */
    public void visitPsiNamedElement(@NotNull SlintPsiNamedElement o) {
        visitPsiElement(o);
    }

    /**
     * Final step for every chain in this class. Each visit method eventually calls this one, and
     * it passes the node to PsiElementVisitor.visitElement, so an override here sees every Slint
     * node that reaches this point.
     */
    public void visitPsiElement(@NotNull SlintPsiElement o) {
        visitElement(o);
    }
}
