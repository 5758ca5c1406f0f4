// Stand-in for the IntelliJ platform's SpacingBuilder: spacing rules over the element types of a parent block and
// its two children; the first rule that matches gives the spacing.
package com.intellij.formatting;

import com.intellij.lang.ASTNode;
import com.intellij.lang.Language;
import com.intellij.psi.codeStyle.CodeStyleSettings;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.tree.TokenSet;

import java.util.ArrayList;
import java.util.List;

public class SpacingBuilder {
    /** Matches when each set given holds the type of its block (parent, left child, right child). */
    private record Condition(TokenSet parent, TokenSet left, TokenSet right) {
        boolean matches(Block parent, Block child1, Block child2) {
            return holds(this.parent, parent) && holds(left, child1) && holds(right, child2);
        }

        private static boolean holds(TokenSet set, Block block) {
            if (set == null) return true;
            ASTNode node = block instanceof ASTBlock ? ((ASTBlock) block).getNode() : null;
            return node != null && set.contains(node.getElementType());
        }
    }

    private record Rule(Condition condition, Spacing spacing) {
    }

    public class RuleBuilder {
        private final Condition[] myConditions;

        private RuleBuilder(Condition... conditions) {
            myConditions = conditions;
        }

        public SpacingBuilder spacing(int minSpaces, int maxSpaces, int minLineFeeds, boolean keepLineBreaks,
                                      int keepBlankLines) {
            Spacing spacing = Spacing.createSpacing(minSpaces, maxSpaces, minLineFeeds, keepLineBreaks, keepBlankLines);
            for (Condition condition : myConditions) myRules.add(new Rule(condition, spacing));
            return SpacingBuilder.this;
        }

        public SpacingBuilder spaces(int count) {
            // Reads both keep options from the root settings given, not from the language's common
            // settings that the platform's builder uses.
            return spacing(count, count, 0, mySettings.KEEP_LINE_BREAKS, mySettings.KEEP_BLANK_LINES_IN_CODE);
        }

        public SpacingBuilder lineBreakInCode() {
            return spacing(0, 0, 1, mySettings.KEEP_LINE_BREAKS, mySettings.KEEP_BLANK_LINES_IN_CODE);
        }
    }

    private final CodeStyleSettings mySettings;
    private final List<Rule> myRules = new ArrayList<>();

    /**
     * The language is ignored here; the platform's builder keeps that language's common settings,
     * so its KEEP_LINE_BREAKS and KEEP_BLANK_LINES_IN_CODE come from there.
     */
    public SpacingBuilder(CodeStyleSettings settings, Language language) {
        mySettings = settings;
    }

    public RuleBuilder after(IElementType type) {
        return after(TokenSet.create(type));
    }

    public RuleBuilder after(TokenSet types) {
        return new RuleBuilder(new Condition(null, types, null));
    }

    public RuleBuilder before(IElementType type) {
        return new RuleBuilder(new Condition(null, null, TokenSet.create(type)));
    }

    public RuleBuilder around(TokenSet types) {
        return new RuleBuilder(new Condition(null, null, types), new Condition(null, types, null));
    }

    public RuleBuilder afterInside(TokenSet types, IElementType parentType) {
        return new RuleBuilder(new Condition(TokenSet.create(parentType), types, null));
    }

    /** The spacing of the first rule matching, or null when none does. */
    public Spacing getSpacing(Block parent, Block child1, Block child2) {
        for (Rule rule : myRules) {
            if (rule.condition().matches(parent, child1, child2)) return rule.spacing();
        }
        return null;
    }
}
