/*
 * Reads, creates and deletes Renuncia entities through an injected JPA EntityManager, each method
 * in a transaction. Exceptions from EntityManager calls are caught, their message printed to
 * standard output, and the caller receives null or false rather than an exception.
 */
package pe.edu.rentanor.pspsoft.dao.implement;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

import pe.edu.rentanor.pspsoft.dao.RenunciaDao;
import pe.edu.rentanor.pspsoft.model.Renuncia;

@Transactional
@Repository
public class RenunciaDaoImp implements RenunciaDao {
    @PersistenceContext
	private EntityManager entityManager;
	
    @Override
    @Transactional
	public List<Renuncia> getAll() {
		List<Renuncia> list = null;
		try {
			String hql = "from Renuncia as r";
			list = entityManager.createQuery(hql).getResultList();
		} catch (Exception exception) {
			System.out.println(exception.getMessage());
		}
		return list;
	}

	@Override
        @Transactional
	public Renuncia get(int id) {
		Renuncia renuncia = null;
		try {
			// Returns null both when no row has this id and when the lookup throws.
			renuncia = entityManager.find(Renuncia.class, id);
		} catch (Exception exception) {
			System.out.println(exception.getMessage());
		}
		return renuncia;
	}

	@Override
	@Transactional
	public Renuncia insert(Renuncia renuncia) {
		
		Renuncia result = null;
		try {
			// The returned managed instance, not the argument, carries the stored state and any
			// generated id.
			result = entityManager.merge(renuncia);
		} catch (Exception exception) {
			System.out.println(exception.getMessage());
		}
		return result;
	}

	@Override
	@Transactional
	public Renuncia update(Renuncia renuncia) {
		return renuncia;
	}

        @Transactional
	@Override
	public boolean delete(int id) {
		boolean result = false;
		try {
			// get loads the row in the same transaction; merge attaches it for remove. A missing
			// id makes get return null, so merge throws and false is returned.
			entityManager.remove(entityManager.merge(get(id)));
			result= true;
		} catch (Exception exception) {
			System.out.println(exception.getMessage());
		}
		return result;
	}
}
