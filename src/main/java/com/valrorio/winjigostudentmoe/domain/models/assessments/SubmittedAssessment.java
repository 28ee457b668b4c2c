package com.valrorio.winjigostudentmoe.domain.models.assessments;

/**
 * Marker for an answer that can be sent in a sync request: AssessmentAnswer(2) and
 * HandoutAnswer(2). Gson writes the runtime type of each entry.
 */
public interface SubmittedAssessment {
}
