/*
 * Declares an empty response type with no fields or members.
 */
package telteria.apps.services.retrofit.model

class StatisticsResponse
