/*
 * Draws a random question set from the questions table: a lazily cached DAO for QuestionAnswerCard
 * feeds two queries whose results are joined, easy questions first.
 */
package com.dorvovex.pro.database;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.dorvovex.pro.components.QuestionAnswerCard;

import java.sql.SQLException;
import java.util.List;

public class QuestionRepository extends DatabaseHelper {

    private Dao questionDao = null;
	
	public QuestionRepository(Context context) {
		super(context);
	}
	
    public Dao getQuestionDao() throws SQLException {
	    if (questionDao == null) {
	    	questionDao = getDao(QuestionAnswerCard.class);
	    }
	    return questionDao;
	  }
    
	public List selectRandomQuestions() throws SQLException {

		Dao qDao = getQuestionDao();
		QueryBuilder query = qDao.queryBuilder();
		// RANDOM() is SQLite's, so each call shuffles anew. At most 7 difficulty-1 rows and then
		// at most 10 others give up to 17 questions; with enough rows, indexes 0..6 are the easy
		// ones.
		query.orderByRaw("RANDOM()").where().eq("difficulty", 1); // pick easy question
		query.limit(7L);
		List<QuestionAnswerCard> easyQuestions = query.query();
		
		query = qDao.queryBuilder();
		query.orderByRaw("RANDOM()").where().not().eq("difficulty", 1); // pick other questions
		query.limit(10L);
		
		List<QuestionAnswerCard> otherQuestions = query.query();

		easyQuestions.addAll(otherQuestions);
		
		return easyQuestions;
	}
}
