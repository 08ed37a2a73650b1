package com.tormetra.dfka2dsfinvk.summary.pojo;

/**
 * Base of the summaries that the summary builder makes.
 */
public abstract class SummaryBase extends Summary {
}
