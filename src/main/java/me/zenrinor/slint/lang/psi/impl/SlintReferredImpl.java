/*
 * Abstract base for nodes that name something defined elsewhere. It finds the identifier token
 * among its own children and gets references by asking the platform's provider registry, so
 * resolution logic lives in the registered providers, not here. getReference is a thin layer over
 * getReferences.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.PsiReference;
import com.intellij.psi.impl.source.resolve.reference.ReferenceProvidersRegistry;

import me.zenrinor.slint.lang.psi.SlintPsiRefIdentifier;
import me.zenrinor.slint.lang.psi.SlintReferred;
import me.zenrinor.slint.lang.psi.SlintTypes;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Base of the reference nodes. Their references come from the providers registered for their
 * element types (SlintReferenceContributor); renaming goes through SlintElementNameManipulator.
 */
public abstract class SlintReferredImpl extends SlintPsiElementImpl implements SlintReferred, SlintPsiRefIdentifier {

  public SlintReferredImpl(ASTNode node) {
    super(node);
  }

  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitReferred(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof SlintVisitor) accept((SlintVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @NotNull
  public PsiElement getIdentifier() {
    // Takes the first direct IDENTIFIER child. The @NotNull contract relies on the parser always
    // producing one, and notNullChild is the check for that.
    return notNullChild(findChildByType(SlintTypes.IDENTIFIER));
  }

  @Override
  @Nullable
  public PsiReference getReference() {
    // When several providers contribute, only the first reference is returned; when none do, the
    // result is null.
    PsiReference[] references = getReferences();
    return references.length == 0 ? null : references[0];
  }

  @Override
  public PsiReference @NotNull [] getReferences() {
    // Queried anew on every call; nothing is cached in this class.
    return ReferenceProvidersRegistry.getReferencesFromProviders(this);
  }
}
