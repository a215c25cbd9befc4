/*
 * Stores and reads Tema entities with an injected JPA EntityManager, each method in a transaction.
 * update fetches the stored row and copies only the supplied non-null title and qa values before
 * merging. Exceptions are caught and printed to standard output, and null or false is returned.
 */
package pe.edu.rentanor.pspsoft.dao.implement;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

import pe.edu.rentanor.pspsoft.dao.TemaDao;
import pe.edu.rentanor.pspsoft.model.Tema;

@Transactional
@Repository
public class TemaDaoImp implements TemaDao{
    @PersistenceContext
	private EntityManager entityManager;
	
    @Override
    @Transactional
	public List<Tema> getAll() {
		List<Tema> list = null;
		try {
			String hql = "from Tema as t";
			list = entityManager.createQuery(hql).getResultList();
		} catch (Exception exception) {
			System.out.println(exception.getMessage());
		}
		return list;
	}

	@Override
        @Transactional
	public Tema get(int id) {
		Tema tema = null;
		try {
			// Null means either no row with this id or a caught failure.
			tema = entityManager.find(Tema.class, id);
		} catch (Exception exception) {
			System.out.println(exception.getMessage());
		}
		return tema;
	}

	@Override
	@Transactional
	public Tema insert(Tema tema) {
		
		Tema result = null;
		try {
			// The returned managed instance carries any generated id; the argument stays
			// unattached.
			result = entityManager.merge(tema);
		} catch (Exception exception) {
			System.out.println(exception.getMessage());
		}
		return result;
	}

	@Override
	@Transactional
	public Tema update(Tema tema) {
		Tema result = null;
		try {
			// A null title or qa keeps the stored value. If no row has this id, nuevo is null, so
			// the setter or merge throws and null is returned.
			Tema nuevo = get(tema.getId());
			if(tema.getTitulo()!=null) 
				nuevo.setTitulo(tema.getTitulo());
			if(tema.getQa()!=null) 
				nuevo.setQa(tema.getQa());
			result = entityManager.merge(nuevo);
		} catch (Exception exception) {
			System.out.println(exception.getMessage());
		}
		return result;
	}

        @Transactional
	@Override
	public boolean delete(int id) {
		boolean result = false;
		try {
			// For a missing id, get returns null, merge throws, and false is returned.
			entityManager.remove(entityManager.merge(get(id)));
			result= true;
		} catch (Exception exception) {
			System.out.println(exception.getMessage());
		}
		return result;
	}
        
}
